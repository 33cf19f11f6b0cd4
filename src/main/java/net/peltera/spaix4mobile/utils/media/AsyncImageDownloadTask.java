package net.peltera.spaix4mobile.utils.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an image off the main thread, sets it into the image view and then tells the listener.
 * A task can be asked again and again; only the image last asked for is set and reported.
 */
public class AsyncImageDownloadTask
{
	private static final int TIMEOUT_MILLIS = 30000;

	public interface ImageDownloadListener
	{
		void imageDownloaded(String imageUrl, Bitmap downloadedImage);
		void imageDownloadFailed(String imageUrl);
	}

	private ImageView _imageView;
	private final ImageDownloadListener _listener;
	private final Handler _mainThreadHandler = new Handler(Looper.getMainLooper());
	private String _lastRequestedUrl;

	public AsyncImageDownloadTask(ImageView imageView, ImageDownloadListener listener)
	{
		_imageView = imageView;
		_listener = listener;
	}

	public void download(final String url, ImageView imageView)
	{
		_imageView = imageView;
		_lastRequestedUrl = url;

		new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				final Bitmap bitmap = _downloadBitmap(url);
				_mainThreadHandler.post(new Runnable()
				{
					@Override
					public void run()
					{
						_deliver(url, bitmap);
					}
				});
			}
		}).start();
	}

	/**
	 * Runs on the main thread.
	 */
	private void _deliver(String url, Bitmap bitmap)
	{
		if (!url.equals(_lastRequestedUrl))
			return;

		if (bitmap != null)
		{
			_imageView.setImageBitmap(bitmap);
			_listener.imageDownloaded(url, bitmap);
		}
		else
		{
			_listener.imageDownloadFailed(url);
		}
	}

	/**
	 * @return the image, or null if it can't be had
	 */
	private static Bitmap _downloadBitmap(String url)
	{
		Bitmap bitmap = null;
		try
		{
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(TIMEOUT_MILLIS);
			connection.setReadTimeout(TIMEOUT_MILLIS);
			try (InputStream in = connection.getInputStream())
			{
				bitmap = BitmapFactory.decodeStream(in);
			}
			finally
			{
				connection.disconnect();
			}
		}
		catch (IOException e)
		{
			Log.w(AsyncImageDownloadTask.class.getSimpleName(), "Could not download the image " + url, e);
		}
		return bitmap;
	}
}
