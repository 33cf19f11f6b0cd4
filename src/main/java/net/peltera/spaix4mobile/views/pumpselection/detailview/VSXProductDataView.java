/*
 * Detail sub view that shows one product data group, chosen by ProductDataIdentifier. A product
 * description is loaded as HTML into a WebView, while a data sheet hides the WebView and downloads
 * the file through the system DownloadManager. handleFileDownload receives the completion
 * broadcast and reads the status of the stored download ID. On success it keeps the local URI and
 * enables the button that opens the file. On failure it re-enqueues the same group for up to six
 * attempts in all, and after that shows an error message.
 */
package net.peltera.spaix4mobile.views.pumpselection.detailview;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Debug;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

import java.util.Date;

import net.peltera.spaix4mobile.R;
import net.peltera.spaix4mobile.VSXViewIdentifier;
import net.peltera.spaix4mobile.VSXViewManager;
import net.peltera.spaix4mobile.dataservices.datamodel.ProductDataGroupIdentifier;
import net.peltera.spaix4mobile.dataservices.datamodel.VSXProductDataGroup;
import net.peltera.spaix4mobile.dataservices.translation.VSXTranslationManager;

public class VSXProductDataView
		extends VSXPumpDetailSubView
{
	//=============== GUI-ELEMENTS ===============
	private WebView _embeddedWebView;
	/**
	 * Disabled while a download is pending and enabled again only after one succeeds.
	 */
	private Button _btnDownload;
	/**
	 * Null until the first download is enqueued; until then handleFileDownload ignores broadcasts.
	 */
	private DownloadManager _downloadManager;
   /**
    * Refreshed on every update and reused when a failed download is retried.
    */
   VSXProductDataGroup _theVSXProductDataGroup;
   /**
    * ID of the latest enqueued request; completion handling queries only this ID.
    */
   private long _downloadId;
   /**
    * Local URI string reported by DownloadManager after a successful download.
    */
   private String _localDownloadFile;
   private String _currentDownloadFileName;
   /**
    * Attempt number counted from 1; set back to 1 for each newly shown PDF, with 6 as the last
    * attempt.
    */
   private int downloadTries;
	//=============== END - GUI-ELEMENTS ===============

	public ProductDataGroupIdentifier ProductDataIdentifier;

	//===============================================

	public VSXProductDataView(VSXPumpDetailSubViewDelegate delegate)
	{
		super(delegate);
	}

	/**
	 * gets called to update this view with current content
	 */
	@Override
	public void update()
	{
		super.update();
		
		// Reloads the content on every update, which for data sheets also starts a new download.
		this._pasteProductDataGroupIdentifierProductDescriptionInWebView();
	}

	//============ LIFECYCLE-METHODS OF VIEW ============

	/**
	 * gets called to initialize this view
	 */
	@Override
	protected void initializeView(Context context)
	{
		super.initializeView(context);	//call super class implementation

		LayoutInflater inflater = getLayoutInflater();
		if(inflater != null)
		{
			// Inflating with this as the root attaches the layout to this view, so viewToAdd is
			// this view itself.
			View viewToAdd = inflater.inflate(R.layout.vsxpumpdetailview_productdata_subview, this);

			_embeddedWebView = (WebView)this.findViewById(R.id.webView);
			_btnDownload = (Button)viewToAdd.findViewById(R.id.btn_download_file);
			_btnDownload.setText(VSXTranslationManager.getInstance().getStringForStringID("DataSheetPdf"));
			_btnDownload.setOnClickListener( new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					// The button is enabled only after a successful download, by which time
					// _localDownloadFile has been set; the remote URL is passed along with it.
					String fileUrl = _theVSXProductDataGroup.getContentFileURL().toString();
				VSXViewManager.getInstance().showProjectAsFileView(_localDownloadFile, fileUrl, VSXViewIdentifier.HomeTab);
				}
			});
		}
	}

	@Override
	protected void unInitializeView(Context context)
	{
	}
	
	/**
	 * Pastes the product description of the currently active 
	 * ProductDataGroupIdentifier into the embedded web view
	 */
	private void _pasteProductDataGroupIdentifierProductDescriptionInWebView()
   {
	   // The group is looked up afresh from the public identifier each time; if no group is found,
	   // nothing changes.
	   this._theVSXProductDataGroup = this.getProductDataGroup(this.ProductDataIdentifier);
		if(this._embeddedWebView != null && this._theVSXProductDataGroup != null)
		{
			// Any other identifier leaves visibility and content unchanged.
			switch(this.ProductDataIdentifier)
			{
			case ProductDescription:
            this._embeddedWebView.setVisibility(View.VISIBLE);
            _btnDownload.setVisibility(View.GONE);
            _internShowProductData(this._embeddedWebView, _theVSXProductDataGroup);
				break;
			case DataSheetPreview:
				this._embeddedWebView.setVisibility(View.GONE);
				_btnDownload.setVisibility(View.VISIBLE);	
				_internShowPdf(_theVSXProductDataGroup);
				break;
			default:
				break;
			}
		}
	}

	private void _internShowPdf(VSXProductDataGroup productData)
	{
		try
		{
		 // Each newly shown PDF starts the retry count again.
		 downloadTries = 1;
		 _downloadFile(productData);
		}
		catch(Exception ex)
		{
		 String strTitle = VSXTranslationManager.getInstance().getStringForStringID("Error");
		 // Falls back to a fixed caption when the translation is missing or shorter than two
		 // characters.
		 if (strTitle == null || strTitle.length() < 2)
		 {
		    strTitle = "Error";
		 }
   
		 // Exceptions thrown while building or enqueuing the request, for example a URI scheme
		 // that DownloadManager rejects, are shown to the user.
		 VSXViewManager.getInstance().showMessageBoxWithCaption(strTitle, ex.getLocalizedMessage(), this.getContext());
		}
   }
	
	private void _internShowProductData(WebView webView, VSXProductDataGroup productData)
	{
webView.loadData(productData.getContentText(), "text/html", "UTF-8");
webView.reload();
	}	
	
	/**
	 * Handles the received Intent "download completed"
	 */
	@Override
	public void handleFileDownload(Context context, Intent intent)
	{
		Log.d(VSXProductDataView.class.getSimpleName(), "DownloadManager => " + intent.toString());
		
		String action = intent.getAction(); 
		// Ignores broadcasts that arrive before this view has started any download.
		if (_downloadManager == null)
		{
			return;
		}
		if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) 
		{ 
		   intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
		   DownloadManager.Query query = new DownloadManager.Query();
		   // Only the download this view started last is checked.
		   query.setFilterById(_downloadId);
		   Cursor cursor = _downloadManager.query(query);
		   // it shouldn't be empty, but just in case
		   if (!cursor.moveToFirst()) 
		   {
		      return;
		   }
		   int statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
		   int status = cursor.getInt(statusIndex);

		   if (DownloadManager.STATUS_SUCCESSFUL == status) 
		   {
		      int fileNameIdx = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
		      String downloadedPackageUriString = cursor.getString(fileNameIdx);
					if (Debug.isDebuggerConnected())
					{
		      Toast toast = Toast.makeText(getContext(), "PDF finished download=> " + downloadedPackageUriString, 3000);
		      toast.show(); 
					}
		      VSXViewManager.getInstance().showUserFeedbackView(false, null);		      
		      Log.d(VSXProductDataView.class.getSimpleName(), downloadedPackageUriString);
					_btnDownload.setEnabled(true);
		     // Kept for the download button's click handler.
		     _localDownloadFile = downloadedPackageUriString;
		   }
		   if(DownloadManager.STATUS_FAILED == status)
		   {
		    VSXViewManager.getInstance().showUserFeedbackView(false, null);		    
		     	// Example: the first attempt is 1; each failure raises the count to 2 through 6,
		     	// and a failure on attempt 6 shows the message instead of retrying.
		     	if (downloadTries < 6)
		     	{
		     		downloadTries++;	
		     	_downloadFile(_theVSXProductDataGroup);
		     	}	
		     	else
		     	{
		    int reasonIdx = cursor.getColumnIndex(DownloadManager.COLUMN_REASON);
		    int reason = cursor.getInt(reasonIdx);
		    String failedText = VSXTranslationManager.getInstance().getStringForStringID("Failed");
		    String downloadText = VSXTranslationManager.getInstance().getStringForStringID("updDownload");
		    // Each "%" in the translated failure text is replaced by the download text, and the
		    // numeric reason is appended on a new line.
		    failedText = failedText.replaceAll("%", downloadText);
		    failedText += "\n" + reason;
		    VSXViewManager.getInstance().showMessageBoxWithCaption(getResources().getString(R.string.app_name), failedText, null);
		    	}
		   }
		} 
	}

	/**
	 * Enqueues the download of the product data file at the DownloadManager
	 */
	private void _downloadFile(VSXProductDataGroup productData)
	{
		_btnDownload.setEnabled(false);
		// The system service is fetched again on each attempt.
		_downloadManager = (DownloadManager)this.getContext().getSystemService(Context.DOWNLOAD_SERVICE);

		Uri downloadLink = productData.getContentFileURL();
		DownloadManager.Request request = new DownloadManager.Request(downloadLink);
		String message = VSXTranslationManager.getInstance().getStringForStringID("DwnldFile");
		// Example: the second attempt shows the translated text followed by "2/6".
		message += "\n" + downloadTries + "/6";
		Date date = new Date();
		// The deprecated Date getters give the year minus 1900, a zero-based month and the day of
		// the week, joined without separators.
		_currentDownloadFileName = "productdata" + date.getYear() + date.getMonth() + date.getDay() + date.getHours() + date.getMinutes();

		request.setTitle(_currentDownloadFileName);
		request.setDescription(getResources().getString(R.string.app_name) + " " +  message);
			request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
			// The file is stored in the app-specific external files directory under the generated
			// name.
			request.setDestinationInExternalFilesDir(this.getContext(), null, _currentDownloadFileName);

		// The returned ID is what handleFileDownload later matches against.
		_downloadId = _downloadManager.enqueue(request);		
		Log.d(VSXProductDataView.class.getSimpleName(), "Downloading File with download-ID => " + _downloadId);
		    
		// The progress feedback stays visible until handleFileDownload sees success or failure.
		VSXViewManager.getInstance().showUserFeedbackView(true, null, message);
	}
}
