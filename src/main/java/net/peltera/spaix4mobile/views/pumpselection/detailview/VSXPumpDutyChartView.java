/*
 * Shows a pump's duty chart image. Each update() shows a progress bar, reads the large image URL
 * of the PumpDutyChart data group and starts an asynchronous download into the image view. The
 * download task reports back through imageDownloaded or imageDownloadFailed. These post Runnables
 * to the delegate's activity UI thread that hide the spinner and, on success, show the image.
 * Tapping the image hands the same URL to the delegate. Non-zero size changes are reported to the
 * delegate.
 */
package net.peltera.spaix4mobile.views.pumpselection.detailview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.dataservices.datamodel.ProductDataGroupIdentifier;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProductDataGroup;
import net.peltera.spaix4mobile.utils.media.AsyncImageDownloadTask;


public class VSXPumpDutyChartView extends VSXPumpDetailSubView implements AsyncImageDownloadTask.ImageDownloadListener, View.OnClickListener {
	/**
	 * Created on the first load that has a URL and an image view, then reused for every later
	 * download.
	 */
	private AsyncImageDownloadTask _asyncImageDownloadTask = null;
	private ProgressBar            _progressBar            = null;
	private ImageView              _imageView              = null;

	public VSXPumpDutyChartView(VSXPumpDetailSubViewDelegate theVSXPumpDetailSubViewDelegate) {
		super(theVSXPumpDetailSubViewDelegate);
	}

	@Override
	public void update() {
		super.update();
		_tryToLoadDutyChartImage();
	}

	@Override
	public Point getDimensionsForImageView() {
		// The result ends up as the view's current width and height, which are 0 before the view
		// has been laid out.
		Point returnValue = new Point(320, 320);
		if (this != null) {
			returnValue.x = this.getWidth();
			returnValue.y = this.getHeight();
		}
		return returnValue;
	}

	@Override
	protected void initializeView(Context theContext) {
		super.initializeView(theContext);

		LayoutInflater theLayoutInflater = this.getLayoutInflater();
		if (theLayoutInflater != null) {
			// Inflated without a parent and then added, so the layout becomes a child of this
			// view.
			View viewToAdd = theLayoutInflater.inflate(R.layout.vsxpumpdetailview_dutychart_subview, null);
			this.addView(viewToAdd);
			_imageView = (ImageView) this.findViewById(R.id.imageview_dutychart);
			_imageView.setOnClickListener(this);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Zero sizes, as from a view not yet laid out, are not reported; only a real size reaches
		// the delegate.
		if (w != 0 && h != 0) {
			VSXPumpDetailSubViewDelegate theVSXPumpDetailSubViewDelegate = getPumpDetailSubViewDelegate();
			theVSXPumpDetailSubViewDelegate.didCalculateViewSize(this, w, h);
		}
	}

	@Override
	public void onClick(View theView) {
		VSXPumpDetailSubViewDelegate theVSXPumpDetailSubViewDelegate = getPumpDetailSubViewDelegate();
		if (theVSXPumpDetailSubViewDelegate != null) {
			String urlOfImageFile = _getDutyChartImageFileName();
			theVSXPumpDetailSubViewDelegate.didTapImageView(_imageView, urlOfImageFile, this);
		}
	}

	private String _getDutyChartImageFileName() {
		String urlOnRemoteServer = null;

		VSXProductDataGroup theVSXProductDataGroup = getProductDataGroup(ProductDataGroupIdentifier.PumpDutyChart);
		// Yields null when the group or its large image URL is absent; callers then skip the
		// download or pass null on.
		if (theVSXProductDataGroup != null && theVSXProductDataGroup.getLargeImageURL() != null) {
			urlOnRemoteServer = theVSXProductDataGroup.getLargeImageURL().toString();
		}

		return urlOnRemoteServer;
	}

	private void _tryToLoadDutyChartImage() {
		// The spinner is made visible before the URL check; only the download callbacks hide it
		// again.
		_progressBar = (ProgressBar) this.findViewById(R.id.activityIndicator);
		if (_progressBar != null) {
			_progressBar.setVisibility(View.VISIBLE);
		}

		_imageView = (ImageView) this.findViewById(R.id.imageview_dutychart);
		String urlOfImageFile = _getDutyChartImageFileName();
		if (urlOfImageFile != null && _imageView != null) {
			if (_asyncImageDownloadTask == null) {
				// The image view goes both to the task and to each download call.
				_asyncImageDownloadTask = new AsyncImageDownloadTask(_imageView, this);
			}
			_asyncImageDownloadTask.download(urlOfImageFile, _imageView);
		}
	}

	@Override
	public void imageDownloadFailed(String imageUrl) {
		VSXPumpDetailSubViewDelegate theVSXPumpDetailSubViewDelegate = getPumpDetailSubViewDelegate();
		// View changes are posted through runOnUiThread on the delegate's context, so that context
		// must be an Activity.
		theVSXPumpDetailSubViewDelegate.getContext().runOnUiThread(_actionOnGUI4Failure);
	}

	@Override
	public void imageDownloaded(String imageUrl, Bitmap downloadedImage) {
		VSXPumpDetailSubViewDelegate theVSXPumpDetailSubViewDelegate = getPumpDetailSubViewDelegate();
		theVSXPumpDetailSubViewDelegate.getContext().runOnUiThread(_actionOnGUI4Success);
	}

	/**
	 * On success, hides the spinner and makes the image view visible.
	 */
	private Runnable _actionOnGUI4Success = new Runnable() {

		@Override
		public void run() {
			if (_progressBar != null)
				_progressBar.setVisibility(View.GONE);
			if (_imageView != null)
				_imageView.setVisibility(View.VISIBLE);
		}

	};

	/**
	 * On failure, only hides the spinner; the image view keeps its current visibility.
	 */
	private Runnable _actionOnGUI4Failure = new Runnable() {
		@Override
		public void run() {
			if (_progressBar != null)
				_progressBar.setVisibility(View.GONE);
		}
	};
}
