package net.peltera.spaix4mobile.dataservices;

/**
 * Holds one result together with the notification identifier to report and the request identifier
 * it answers.
 */
class VSXDataBag<T>
{
	// Requestidentifier, of which the request has been executed
	private String _requestIdentifier;

	public String getRequestIdentifier() {
		return _requestIdentifier;
	}

	// result data
	private T _spaixData;

	public T getSpaixData() {
		return _spaixData;
	}

	// notification identifier, for this result
	private String _notificationIdentifier;

	public String getNotificationIdentifier() {
		return _notificationIdentifier;
	}

	// ctor
	public VSXDataBag(T spaixData, String notificationIdentifier, String requestIdentifier)
	{
		// The argument order is data, notification, request, so the two identifier strings are
		// easy to swap.
		_spaixData = spaixData;
		_notificationIdentifier = notificationIdentifier;
		_requestIdentifier = requestIdentifier;
	}
}
