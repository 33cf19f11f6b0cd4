package net.peltera.spaix4mobile.utils.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.LruCache;
import android.util.Log;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shows the image at a URL in an image view. The image is loaded off the main thread, kept in memory
 * and in the {@link FileCache}, and set into the view on the main thread. List rows are recycled:
 * a view always shows the image of the URL it was last given.
 */
public class ImageLoader
{
	private static final int TIMEOUT_MILLIS = 30000;

	private final FileCache _fileCache;
	private final LruCache<String, Bitmap> _memoryCache;
	private final Map<ImageView, String> _urlOfView = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	private final ExecutorService _executorService = Executors.newFixedThreadPool(3);
	private final Handler _mainThreadHandler = new Handler(Looper.getMainLooper());

	public ImageLoader(Context context)
	{
		_fileCache = new FileCache(context);

		// an eighth of the app's memory, counted in kilobytes
		_memoryCache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 1024 / 8))
		{
			@Override
			protected int sizeOf(String url, Bitmap bitmap)
			{
				return bitmap.getRowBytes() * bitmap.getHeight() / 1024;
			}
		};
	}

	public void displayImage(String url, ImageView view)
	{
		_urlOfView.put(view, url);

		Bitmap bitmap = _memoryCache.get(url);
		if (bitmap != null)
			view.setImageBitmap(bitmap);
		else
			_executorService.submit(new VSXImageLoadJob(url, view));
	}

	public void clearCache()
	{
		_memoryCache.evictAll();
		_fileCache.clearCacheDirectory();
	}

	private boolean _isStillWanted(String url, ImageView view)
	{
		return url.equals(_urlOfView.get(view));
	}

	/**
	 * Reads the image from the file cache; if it isn't there yet, downloads it into the file cache first.
	 * @return the image, or null if it can't be had
	 */
	private Bitmap _loadBitmap(String url)
	{
		File file = _fileCache.getFile(url);
		Bitmap bitmap = file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;

		if (bitmap == null)
		{
			// several jobs may load the same URL: each writes its own file and moves it into place
			File partFile = new File(file.getPath() + "." + Thread.currentThread().getId());
			try
			{
				_download(url, partFile);
				if (partFile.renameTo(file))
					bitmap = BitmapFactory.decodeFile(file.getPath());
			}
			catch (IOException e)
			{
				Log.w(ImageLoader.class.getSimpleName(), "Could not load the image " + url, e);
			}
			partFile.delete();
		}

		return bitmap;
	}

	private void _download(String url, File file) throws IOException
	{
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setConnectTimeout(TIMEOUT_MILLIS);
		connection.setReadTimeout(TIMEOUT_MILLIS);

		try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file))
		{
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) != -1)
				out.write(buffer, 0, count);
		}
		finally
		{
			connection.disconnect();
		}
	}

	/**
	 * Loads one image for one view off the main thread, then sets it on the main thread
	 * unless the view has been given another URL meanwhile.
	 */
	private class VSXImageLoadJob implements Runnable
	{
		private final String _url;
		private final ImageView _view;

		VSXImageLoadJob(String url, ImageView view)
		{
			_url = url;
			_view = view;
		}

		@Override
		public void run()
		{
			if (!_isStillWanted(_url, _view))
				return;

			final Bitmap bitmap = _loadBitmap(_url);
			if (bitmap == null)
				return;

			_memoryCache.put(_url, bitmap);
			_mainThreadHandler.post(new Runnable()
			{
				@Override
				public void run()
				{
					if (_isStillWanted(_url, _view))
						_view.setImageBitmap(bitmap);
				}
			});
		}
	}
}
