// Small replacement, written for this project from its callers, of the com.neurospeech.wsclient
// library that no registry serves: receives a request's result or error on the main thread.
package com.neurospeech.wsclient;

public abstract class ResultHandler
{
	// The result of the request that is being delivered
	protected Object __result;

	protected abstract void onServiceResult();

	protected void onError(Exception ex)
	{
	}
}
