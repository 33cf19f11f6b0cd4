// Small replacement, written for this project from its callers, of the com.neurospeech.wsclient
// library that no registry serves: one asynchronous call of a SOAP operation.
package com.neurospeech.wsclient;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public abstract class ServiceRequest
{
	// One worker for all requests, so they reach the server in the order they were made
	private static final ExecutorService _worker = Executors.newSingleThreadExecutor(new ThreadFactory()
	{
		public Thread newThread(Runnable runnable)
		{
			Thread thread = new Thread(runnable, "wsclient");
			thread.setDaemon(true);
			return thread;
		}
	});

	// Set by executeRequest, handed to the handler
	protected Object __result;

	private final ResultHandler _handler;

	protected ServiceRequest(ResultHandler handler)
	{
		_handler = handler;
	}

	public abstract void executeRequest() throws Exception;

	// Runs executeRequest on the worker and delivers its result or exception on the main thread
	public void executeAsync()
	{
		_worker.execute(new Runnable()
		{
			public void run()
			{
				Exception error = null;
				try
				{
					executeRequest();
				}
				catch (Exception ex)
				{
					error = ex;
				}
				_deliver(error);
			}
		});
	}

	private void _deliver(final Exception error)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			public void run()
			{
				if (error != null)
					_handler.onError(error);
				else
				{
					_handler.__result = __result;
					_handler.onServiceResult();
				}
			}
		});
	}
}
