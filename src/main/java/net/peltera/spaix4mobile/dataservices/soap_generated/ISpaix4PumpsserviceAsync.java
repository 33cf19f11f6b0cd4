/*
 * Client for a SOAP 1.1 service that offers pump, settings, project, customer and statistics
 * operations. Each public operation method wraps its request object in a new nested request
 * instance and starts it through the inherited executeAsync. The nested executeRequest does the
 * work in a fixed order: it builds an envelope with a SOAP action, adds the held security header,
 * serializes the operation's wrapper element, calls getSoapResponse, and decodes the first body
 * child into the operation's response wrapper. The decoded value goes into __result, and the
 * matching handler's final onServiceResult casts its own __result to the operation's result type
 * before passing it to the onResult method that callers override. The headerSecurity1 field is the
 * one piece of state that every operation shares: each request reads it, and each response may
 * replace it.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import com.neurospeech.wsclient.MySoapWebService;
import com.neurospeech.wsclient.ResultHandler;
import com.neurospeech.wsclient.ServiceRequest;
import com.neurospeech.wsclient.SoapRequest;
import com.neurospeech.wsclient.SoapResponse;
import com.neurospeech.wsclient.WSHelper;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;

/**
 * One instance holds one headerSecurity1 value, so requests started from the same instance share a
 * security header while separate instances keep separate ones; only the constructor sets
 * connection settings.
 */
public class ISpaix4PumpsserviceAsync extends MySoapWebService {
	/**
	 * Sets both timeouts and the endpoint before any operation can run; the URL given is a bare
	 * path with no scheme or host.
	 */
	public ISpaix4PumpsserviceAsync() {
		// Default constructor
		setConnectionTimeout(15000);
		// The connection timeout of 15000 is set below the socket timeout of 20000; both are
		// handed to the base class as plain numbers.
		setSocketTimeout(20000);
		
		// Every operation in this class posts to this one path; operations are told apart by the
		// SOAP action string and the body element, not by the URL.
		setUrl("/Service/s4pumps.dll/soap/ISpaix4Pumps");
	}
	
	/**
	 * Returns the six namespace declarations as raw attribute text, each with a leading space and
	 * a trailing CRLF, so the string can be placed straight inside a start tag; it must list the
	 * same prefix and URI pairs as appendNamespaces.
	 */
	protected String getNamespaces() {
		// The prefixes are xsi and xsd for XML Schema, soap for the SOAP 1.1 envelope, ns4 for the
		// service itself, and ns5 and ns6 for the OASIS WS-Security extension and utility schemas.
		return 
			" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" \r\n" +  
			" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\" \r\n" +  
			" xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\" \r\n" +  
			" xmlns:ns4=\"http://peltera.net/Spaix/4/Spaix4Pumps\" \r\n" +  
			" xmlns:ns5=\"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd\" \r\n" +  
			" xmlns:ns6=\"http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd\" \r\n";
			
	}
	
	/**
	 * Declares the same prefixes as getNamespaces, but as DOM attributes on the given element; a
	 * change to one of the two methods needs the same change in the other.
	 */
	protected void appendNamespaces(Element e) { 
		// setAttribute with a qualified xmlns name writes each declaration as a plain attribute
		// instead of going through setAttributeNS.
		e.setAttribute("xmlns:xsi", "http://www.w3.org/2001/XMLSchema-instance"); 
		e.setAttribute("xmlns:xsd", "http://www.w3.org/2001/XMLSchema"); 
		e.setAttribute("xmlns:soap", "http://schemas.xmlsoap.org/soap/envelope/"); 
		// ns4 is the service namespace; every SOAP action string below starts with this same URI,
		// followed by '#' and the operation name.
		e.setAttribute("xmlns:ns4", "http://peltera.net/Spaix/4/Spaix4Pumps"); 
		// ns5 and ns6 together cover the WS-Security schemas that a security header element can
		// refer to.
		e.setAttribute("xmlns:ns5", "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd"); 
		e.setAttribute("xmlns:ns6", "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd"); 
	} 
	
	
	/**
	 * Security header carried from call to call: while it is null, requests go out without a
	 * security element, and any response whose header holds a Security1 element that loads to a
	 * non-null value replaces it. The field is public, so a caller can set it before the first
	 * call; no code here ever sets it back to null.
	 */
	public Security1 headerSecurity1;
	
	/**
	 * Starts the app-setup call and returns nothing; the TAppSetup result reaches the caller only
	 * through handler.onResult.
	 */
	public void GetAppSetup(TGetAppSetup request, GetAppSetupResultHandler handler) {
		// A new request object is made for each call, so its request field is never shared between
		// calls; headerSecurity1 is the only shared value.
		GetAppSetupRequest r = new GetAppSetupRequest(request, handler);
		// executeAsync is inherited from ServiceRequest; this method neither waits on it nor reads
		// any result.
		r.executeAsync();
	}
	
	/**
	 * Non-static inner class, so executeRequest reads and writes headerSecurity1 of the service
	 * instance that created it.
	 */
	class GetAppSetupRequest extends ServiceRequest{
		TGetAppSetup request;
		GetAppSetupRequest(TGetAppSetup request, GetAppSetupResultHandler handler){
			// The handler goes to the ServiceRequest constructor, and the request is stored
			// afterwards for executeRequest to serialize.
			super(handler);
			this.request = request;
		}
		
		/**
		 * Runs the full round trip and throws any failure out of the method; when it throws,
		 * __result stays unset and headerSecurity1 keeps its old value.
		 */
		public void executeRequest() throws Exception {
			// The action is the ns4 namespace URI followed by '#GetAppSetup'; each request class
			// uses its own operation name after the '#'.
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#GetAppSetup");
			// The helper is bound to the request's own document, so the header and body elements
			// it creates can be appended there; DOM appendChild rejects nodes from another
			// document.
			WSHelper ws = new WSHelper(___req.document);
			
			// When a security header is held, it is serialized with the request root as its
			// context and appended to the SOAP header; when the field is null, the header stays as
			// buildSoapRequest made it.
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			// The operation's wrapper carries the caller's request object, which is passed to
			// setrequest without any null check.
			ISpaix4Pumpsservice_GetAppSetup ____method = new ISpaix4Pumpsservice_GetAppSetup();
			____method.setrequest(request);
			
			// The wrapper element becomes the body payload, and it has to be set before
			// getSoapResponse receives the request.
			___req.method = ____method.toXMLElement(ws, ___req.root);
			// Everything from here down works on the reply; if getSoapResponse throws, neither the
			// header update nor the result decoding runs.
			SoapResponse sr = getSoapResponse(___req);
			
			// A response with no SOAP header leaves headerSecurity1 unchanged.
			if(sr.header != null){
				Element eh;
				// Looks up an element named Security1 in the response header; if none is found, or
				// if loadFrom gives null, the held header is kept, not cleared.
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			// The vector is built from the whole body, not just its first child, and is handed to
			// loadFrom together with that child.
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			// The response element must be the body's first child: a whitespace text node or a
			// comment in that position makes the cast to Element throw ClassCastException.
			ISpaix4Pumpsservice_GetAppSetup0Response __response = ISpaix4Pumpsservice_GetAppSetup0Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			// Only the wrapper's return value is kept in __result; the wrapper object itself is
			// dropped.
			__result = __response.getreturn();
			
		}
		
	}
	
	/**
	 * Callers subclass this handler and override onResult. As a public non-static inner class it
	 * needs a service instance to be created, for example service.new GetAppSetupResultHandler() {
	 * ... }.
	 */
	public class GetAppSetupResultHandler extends ResultHandler {

		/**
		 * Final, so subclasses cannot skip the cast. It casts __result to TAppSetup, which throws
		 * ClassCastException if __result holds another type and passes a null through unchanged.
		 */
		protected final void onServiceResult() {
			onResult((TAppSetup)__result);
		}
		
		/**
		 * Does nothing by default, so a handler that does not override it discards the result.
		 */
		protected void onResult(TAppSetup result) {
			
		}
		
	}
	
	/**
	 * Sends a TGetTranslationData and reports a TTranslationData through the handler; the request
	 * and result types are different classes.
	 */
	public void GetProgramTranslations(TGetTranslationData request, GetProgramTranslationsResultHandler handler) {
		GetProgramTranslationsRequest r = new GetProgramTranslationsRequest(request, handler);
		r.executeAsync();
	}
	
	/**
	 * Keeps the translation request until executeRequest serializes it; like every request class
	 * here, it changes headerSecurity1 of the enclosing service, not a copy.
	 */
	class GetProgramTranslationsRequest extends ServiceRequest{
		TGetTranslationData request;
		GetProgramTranslationsRequest(TGetTranslationData request, GetProgramTranslationsResultHandler handler){
			super(handler);
			this.request = request;
		}
		
		public void executeRequest() throws Exception {
			// Same envelope setup as the other operations, with GetProgramTranslations after the
			// '#'.
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#GetProgramTranslations");
			WSHelper ws = new WSHelper(___req.document);
			
			// The same held header goes out with this request as with every other request from
			// this instance.
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			ISpaix4Pumpsservice_GetProgramTranslations ____method = new ISpaix4Pumpsservice_GetProgramTranslations();
			____method.setrequest(request);
			
			___req.method = ____method.toXMLElement(ws, ___req.root);
			SoapResponse sr = getSoapResponse(___req);
			
			// The translation reply can refresh the security header too; every operation, not just
			// logon, runs this header step.
			if(sr.header != null){
				Element eh;
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			// The reply is decoded through this operation's own wrapper class, and only its
			// getreturn() value is passed on.
			ISpaix4Pumpsservice_GetProgramTranslations1Response __response = ISpaix4Pumpsservice_GetProgramTranslations1Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			__result = __response.getreturn();
			
		}
		
	}
	
	public class GetProgramTranslationsResultHandler extends ResultHandler {

		/**
		 * The cast has to be to TTranslationData, because that is the type getreturn() supplies
		 * for this operation above.
		 */
		protected final void onServiceResult() {
			onResult((TTranslationData)__result);
		}
		
		/**
		 * Override this to receive the translations; the default body ignores them.
		 */
		protected void onResult(TTranslationData result) {
			
		}
		
	}
	
	/**
	 * Sends the logon request. If the logon response carries a Security1 element, the shared
	 * header step stores it in headerSecurity1, and every later request from this instance then
	 * sends it.
	 */
	public void LogonUser(TLogonRequest request, LogonUserResultHandler handler) {
		LogonUserRequest r = new LogonUserRequest(request, handler);
		r.executeAsync();
	}
	
	/**
	 * Holds a TLogonRequest; apart from the types, it runs the same build, send and decode steps
	 * as every other request class.
	 */
	class LogonUserRequest extends ServiceRequest{
		TLogonRequest request;
		LogonUserRequest(TLogonRequest request, LogonUserResultHandler handler){
			super(handler);
			this.request = request;
		}
		
		/**
		 * If no header is held yet, as before a first logon, the request goes out with no security
		 * element.
		 */
		public void executeRequest() throws Exception {
			// Logon uses the same endpoint path as every other operation; only the action string
			// and the body element select it.
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#LogonUser");
			WSHelper ws = new WSHelper(___req.document);
			
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			ISpaix4Pumpsservice_LogonUser ____method = new ISpaix4Pumpsservice_LogonUser();
			____method.setrequest(request);
			
			___req.method = ____method.toXMLElement(ws, ___req.root);
			SoapResponse sr = getSoapResponse(___req);
			
			// This is where a header returned by the logon response gets picked up for the calls
			// that follow.
			if(sr.header != null){
				Element eh;
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			ISpaix4Pumpsservice_LogonUser2Response __response = ISpaix4Pumpsservice_LogonUser2Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			// The TUserData return value is stored for the handler.
			__result = __response.getreturn();
			
		}
		
	}
	
	public class LogonUserResultHandler extends ResultHandler {

		protected final void onServiceResult() {
			// Casts to TUserData, matching the value stored by LogonUserRequest.
			onResult((TUserData)__result);
		}
		
		/**
		 * Override this to act on the logged-on user's data; the default does nothing.
		 */
		protected void onResult(TUserData result) {
			
		}
		
	}
	
	/**
	 * Ends the session through the service. Unlike every other operation, its handler receives the
	 * whole CloseSession3Response rather than a value taken out of it.
	 */
	public void CloseSession(TCloseSession request, CloseSessionResultHandler handler) {
		CloseSessionRequest r = new CloseSessionRequest(request, handler);
		r.executeAsync();
	}
	
	class CloseSessionRequest extends ServiceRequest{
		TCloseSession request;
		CloseSessionRequest(TCloseSession request, CloseSessionResultHandler handler){
			super(handler);
			this.request = request;
		}
		
		/**
		 * Runs the same steps as the other requests, except at the final assignment.
		 */
		public void executeRequest() throws Exception {
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#CloseSession");
			WSHelper ws = new WSHelper(___req.document);
			
			// The held header is sent with the close call as well, so the server receives the same
			// security element it has been getting.
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			ISpaix4Pumpsservice_CloseSession ____method = new ISpaix4Pumpsservice_CloseSession();
			____method.setrequest(request);
			
			___req.method = ____method.toXMLElement(ws, ___req.root);
			SoapResponse sr = getSoapResponse(___req);
			
			// headerSecurity1 is replaced only if the close response carries a new Security1
			// element; closing does not clear the held header, so later calls on this instance
			// still send it.
			if(sr.header != null){
				Element eh;
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			// This operation's wrapper class has no numbered service prefix in its name, and it is
			// loaded the same way from the first body child.
			CloseSession3Response __response = CloseSession3Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			// The wrapper itself becomes __result, with no getreturn() call;
			// CloseSessionResultHandler casts to CloseSession3Response to match.
			__result = __response;
			
		}
		
	}
	
	public class CloseSessionResultHandler extends ResultHandler {

		protected final void onServiceResult() {
			// The cast target here is the response wrapper type, not a model type as in the other
			// handlers.
			onResult((CloseSession3Response)__result);
		}
		
		protected void onResult(CloseSession3Response result) {
			
		}
		
	}
	
	/**
	 * Sends a TPing and gets a TPong back through the handler; it carries and refreshes the held
	 * security header like every other operation.
	 */
	public void Ping(TPing request, PingResultHandler handler) {
		PingRequest r = new PingRequest(request, handler);
		r.executeAsync();
	}
	
	class PingRequest extends ServiceRequest{
		TPing request;
		PingRequest(TPing request, PingResultHandler handler){
			super(handler);
			this.request = request;
		}
		
		public void executeRequest() throws Exception {
			// The action ends in '#Ping'; apart from that string and the wrapper types, this
			// method is the same as the others.
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#Ping");
			WSHelper ws = new WSHelper(___req.document);
			
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			ISpaix4Pumpsservice_Ping ____method = new ISpaix4Pumpsservice_Ping();
			____method.setrequest(request);
			
			___req.method = ____method.toXMLElement(ws, ___req.root);
			SoapResponse sr = getSoapResponse(___req);
			
			// A ping reply that carries a Security1 element also replaces the held header, so a
			// ping can change what later requests send.
			if(sr.header != null){
				Element eh;
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			// Decoded through the ping wrapper class; a missing or misplaced response element
			// fails here before __result is set.
			ISpaix4Pumpsservice_Ping4Response __response = ISpaix4Pumpsservice_Ping4Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			__result = __response.getreturn();
			
		}
		
	}
	
	public class PingResultHandler extends ResultHandler {

		protected final void onServiceResult() {
			// Casts to TPong; this is the only handler that uses that type.
			onResult((TPong)__result);
		}
		
		protected void onResult(TPong result) {
			
		}
		
	}
	
	/**
	 * Reads the current settings; its result type TCurrentSettings is the same one that
	 * ConfigureSettings returns.
	 */
	public void GetCurrentSettings(TGetCurrentSettings request, GetCurrentSettingsResultHandler handler) {
		GetCurrentSettingsRequest r = new GetCurrentSettingsRequest(request, handler);
		r.executeAsync();
	}
	
	class GetCurrentSettingsRequest extends ServiceRequest{
		TGetCurrentSettings request;
		GetCurrentSettingsRequest(TGetCurrentSettings request, GetCurrentSettingsResultHandler handler){
			super(handler);
			this.request = request;
		}
		
		/**
		 * Same steps as the other requests, with GetCurrentSettings as the action suffix.
		 */
		public void executeRequest() throws Exception {
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#GetCurrentSettings");
			WSHelper ws = new WSHelper(___req.document);
			
			// The settings request is sent with whatever header the instance holds when this step
			// runs, which may come from an earlier call on the same instance.
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			ISpaix4Pumpsservice_GetCurrentSettings ____method = new ISpaix4Pumpsservice_GetCurrentSettings();
			____method.setrequest(request);
			
			___req.method = ____method.toXMLElement(ws, ___req.root);
			SoapResponse sr = getSoapResponse(___req);
			
			if(sr.header != null){
				Element eh;
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			ISpaix4Pumpsservice_GetCurrentSettings5Response __response = ISpaix4Pumpsservice_GetCurrentSettings5Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			// The TCurrentSettings return value is stored for the handler.
			__result = __response.getreturn();
			
		}
		
	}
	
	public class GetCurrentSettingsResultHandler extends ResultHandler {

		protected final void onServiceResult() {
			// Casts to TCurrentSettings, the same cast that ConfigureSettingsResultHandler makes.
			onResult((TCurrentSettings)__result);
		}
		
		protected void onResult(TCurrentSettings result) {
			
		}
		
	}
	
	/**
	 * Sends a TConfigureSettings and receives a TCurrentSettings, the same result type that
	 * GetCurrentSettings gives.
	 */
	public void ConfigureSettings(TConfigureSettings request, ConfigureSettingsResultHandler handler) {
		ConfigureSettingsRequest r = new ConfigureSettingsRequest(request, handler);
		r.executeAsync();
	}
	
	class ConfigureSettingsRequest extends ServiceRequest{
		TConfigureSettings request;
		ConfigureSettingsRequest(TConfigureSettings request, ConfigureSettingsResultHandler handler){
			super(handler);
			this.request = request;
		}
		
		public void executeRequest() throws Exception {
			// The action suffix is ConfigureSettings; it uses the same endpoint path as the
			// read-only settings call.
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#ConfigureSettings");
			WSHelper ws = new WSHelper(___req.document);
			
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			ISpaix4Pumpsservice_ConfigureSettings ____method = new ISpaix4Pumpsservice_ConfigureSettings();
			____method.setrequest(request);
			
			___req.method = ____method.toXMLElement(ws, ___req.root);
			// If this call throws, headerSecurity1 and __result are left as they were before it
			// started.
			SoapResponse sr = getSoapResponse(___req);
			
			if(sr.header != null){
				Element eh;
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			ISpaix4Pumpsservice_ConfigureSettings6Response __response = ISpaix4Pumpsservice_ConfigureSettings6Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			// The settings returned after configuring are stored for the handler, not the request
			// that was sent.
			__result = __response.getreturn();
			
		}
		
	}
	
	public class ConfigureSettingsResultHandler extends ResultHandler {

		protected final void onServiceResult() {
			// Casts to TCurrentSettings; a handler written for GetCurrentSettings cannot be passed
			// here, because the two handler classes are unrelated types.
			onResult((TCurrentSettings)__result);
		}
		
		protected void onResult(TCurrentSettings result) {
			
		}
		
	}
	
	/**
	 * Sends a TGetPumpApplRanges and reports a TPumpApplRanges through the handler.
	 */
	public void GetPumpApplRanges(TGetPumpApplRanges request, GetPumpApplRangesResultHandler handler) {
		GetPumpApplRangesRequest r = new GetPumpApplRangesRequest(request, handler);
		r.executeAsync();
	}
	
	class GetPumpApplRangesRequest extends ServiceRequest{
		TGetPumpApplRanges request;
		GetPumpApplRangesRequest(TGetPumpApplRanges request, GetPumpApplRangesResultHandler handler){
			super(handler);
			this.request = request;
		}
		
		public void executeRequest() throws Exception {
			// The action suffix is GetPumpApplRanges.
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#GetPumpApplRanges");
			WSHelper ws = new WSHelper(___req.document);
			
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			ISpaix4Pumpsservice_GetPumpApplRanges ____method = new ISpaix4Pumpsservice_GetPumpApplRanges();
			____method.setrequest(request);
			
			___req.method = ____method.toXMLElement(ws, ___req.root);
			SoapResponse sr = getSoapResponse(___req);
			
			// The header update runs before the body is decoded, so a new Security1 header is kept
			// even if decoding the body then throws.
			if(sr.header != null){
				Element eh;
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			// Decoded through the application-ranges wrapper; only getreturn() reaches the
			// handler.
			ISpaix4Pumpsservice_GetPumpApplRanges7Response __response = ISpaix4Pumpsservice_GetPumpApplRanges7Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			__result = __response.getreturn();
			
		}
		
	}
	
	public class GetPumpApplRangesResultHandler extends ResultHandler {

		protected final void onServiceResult() {
			// Casts to TPumpApplRanges.
			onResult((TPumpApplRanges)__result);
		}
		
		protected void onResult(TPumpApplRanges result) {
			
		}
		
	}
	
	/**
	 * Runs a pump search from a TSearchForPumps and delivers a TPumpSearchResult through the
	 * handler.
	 */
	public void SearchForPumps(TSearchForPumps request, SearchForPumpsResultHandler handler) {
		SearchForPumpsRequest r = new SearchForPumpsRequest(request, handler);
		r.executeAsync();
	}
	
	class SearchForPumpsRequest extends ServiceRequest{
		TSearchForPumps request;
		SearchForPumpsRequest(TSearchForPumps request, SearchForPumpsResultHandler handler){
			super(handler);
			this.request = request;
		}
		
		public void executeRequest() throws Exception {
			// The action suffix is SearchForPumps.
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#SearchForPumps");
			WSHelper ws = new WSHelper(___req.document);
			
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			ISpaix4Pumpsservice_SearchForPumps ____method = new ISpaix4Pumpsservice_SearchForPumps();
			// The search criteria object is passed to the wrapper exactly as the caller built it.
			____method.setrequest(request);
			
			___req.method = ____method.toXMLElement(ws, ___req.root);
			SoapResponse sr = getSoapResponse(___req);
			
			if(sr.header != null){
				Element eh;
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			ISpaix4Pumpsservice_SearchForPumps8Response __response = ISpaix4Pumpsservice_SearchForPumps8Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			// Stores the search result value for SearchForPumpsResultHandler.
			__result = __response.getreturn();
			
		}
		
	}
	
	public class SearchForPumpsResultHandler extends ResultHandler {

		protected final void onServiceResult() {
			// Casts to TPumpSearchResult.
			onResult((TPumpSearchResult)__result);
		}
		
		protected void onResult(TPumpSearchResult result) {
			
		}
		
	}
	
	/**
	 * Fetches pump details; the TPumpDetails result type is the same one that ConfigurePump
	 * returns.
	 */
	public void GetPumpDetails(TGetPumpDetails request, GetPumpDetailsResultHandler handler) {
		GetPumpDetailsRequest r = new GetPumpDetailsRequest(request, handler);
		r.executeAsync();
	}
	
	class GetPumpDetailsRequest extends ServiceRequest{
		TGetPumpDetails request;
		GetPumpDetailsRequest(TGetPumpDetails request, GetPumpDetailsResultHandler handler){
			super(handler);
			this.request = request;
		}
		
		public void executeRequest() throws Exception {
			// The action suffix is GetPumpDetails.
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#GetPumpDetails");
			WSHelper ws = new WSHelper(___req.document);
			
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			ISpaix4Pumpsservice_GetPumpDetails ____method = new ISpaix4Pumpsservice_GetPumpDetails();
			____method.setrequest(request);
			
			___req.method = ____method.toXMLElement(ws, ___req.root);
			SoapResponse sr = getSoapResponse(___req);
			
			if(sr.header != null){
				Element eh;
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			// Decoded through the details wrapper for this operation; ConfigurePump has a separate
			// wrapper class even though it returns the same type.
			ISpaix4Pumpsservice_GetPumpDetails9Response __response = ISpaix4Pumpsservice_GetPumpDetails9Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			__result = __response.getreturn();
			
		}
		
	}
	
	public class GetPumpDetailsResultHandler extends ResultHandler {

		protected final void onServiceResult() {
			// Casts to TPumpDetails, matching ConfigurePumpResultHandler.
			onResult((TPumpDetails)__result);
		}
		
		protected void onResult(TPumpDetails result) {
			
		}
		
	}
	
	/**
	 * Sends a TGetPumpTabData and reports a TPumpTabData through the handler.
	 */
	public void GetPumpTabData(TGetPumpTabData request, GetPumpTabDataResultHandler handler) {
		GetPumpTabDataRequest r = new GetPumpTabDataRequest(request, handler);
		r.executeAsync();
	}
	
	class GetPumpTabDataRequest extends ServiceRequest{
		TGetPumpTabData request;
		GetPumpTabDataRequest(TGetPumpTabData request, GetPumpTabDataResultHandler handler){
			super(handler);
			this.request = request;
		}
		
		public void executeRequest() throws Exception {
			// The action suffix is GetPumpTabData.
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#GetPumpTabData");
			WSHelper ws = new WSHelper(___req.document);
			
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			ISpaix4Pumpsservice_GetPumpTabData ____method = new ISpaix4Pumpsservice_GetPumpTabData();
			____method.setrequest(request);
			
			___req.method = ____method.toXMLElement(ws, ___req.root);
			SoapResponse sr = getSoapResponse(___req);
			
			// The tab-data reply goes through the same header refresh as every other operation.
			if(sr.header != null){
				Element eh;
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			ISpaix4Pumpsservice_GetPumpTabData10Response __response = ISpaix4Pumpsservice_GetPumpTabData10Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			// Stores the TPumpTabData return value.
			__result = __response.getreturn();
			
		}
		
	}
	
	public class GetPumpTabDataResultHandler extends ResultHandler {

		protected final void onServiceResult() {
			// Casts to TPumpTabData.
			onResult((TPumpTabData)__result);
		}
		
		protected void onResult(TPumpTabData result) {
			
		}
		
	}
	
	/**
	 * Sends a TConfigurePump and receives the resulting TPumpDetails, the same type that
	 * GetPumpDetails gives.
	 */
	public void ConfigurePump(TConfigurePump request, ConfigurePumpResultHandler handler) {
		ConfigurePumpRequest r = new ConfigurePumpRequest(request, handler);
		r.executeAsync();
	}
	
	class ConfigurePumpRequest extends ServiceRequest{
		TConfigurePump request;
		ConfigurePumpRequest(TConfigurePump request, ConfigurePumpResultHandler handler){
			super(handler);
			this.request = request;
		}
		
		public void executeRequest() throws Exception {
			// The action suffix is ConfigurePump.
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#ConfigurePump");
			WSHelper ws = new WSHelper(___req.document);
			
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			ISpaix4Pumpsservice_ConfigurePump ____method = new ISpaix4Pumpsservice_ConfigurePump();
			____method.setrequest(request);
			
			___req.method = ____method.toXMLElement(ws, ___req.root);
			SoapResponse sr = getSoapResponse(___req);
			
			if(sr.header != null){
				Element eh;
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			ISpaix4Pumpsservice_ConfigurePump11Response __response = ISpaix4Pumpsservice_ConfigurePump11Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			// Stores the pump details returned after configuring, not the configuration that was
			// sent.
			__result = __response.getreturn();
			
		}
		
	}
	
	public class ConfigurePumpResultHandler extends ResultHandler {

		protected final void onServiceResult() {
			// Casts to TPumpDetails.
			onResult((TPumpDetails)__result);
		}
		
		protected void onResult(TPumpDetails result) {
			
		}
		
	}
	
	/**
	 * Sends a TSelectPump and receives TProjectItems, the same result type as GetProjectItems and
	 * EditProjectItems.
	 */
	public void SelectPump(TSelectPump request, SelectPumpResultHandler handler) {
		SelectPumpRequest r = new SelectPumpRequest(request, handler);
		r.executeAsync();
	}
	
	class SelectPumpRequest extends ServiceRequest{
		TSelectPump request;
		SelectPumpRequest(TSelectPump request, SelectPumpResultHandler handler){
			super(handler);
			this.request = request;
		}
		
		public void executeRequest() throws Exception {
			// The action suffix is SelectPump.
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#SelectPump");
			WSHelper ws = new WSHelper(___req.document);
			
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			ISpaix4Pumpsservice_SelectPump ____method = new ISpaix4Pumpsservice_SelectPump();
			// The selection request goes into the wrapper unchanged; what it contains is left to
			// the wrapper's serializer.
			____method.setrequest(request);
			
			___req.method = ____method.toXMLElement(ws, ___req.root);
			SoapResponse sr = getSoapResponse(___req);
			
			if(sr.header != null){
				Element eh;
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			ISpaix4Pumpsservice_SelectPump12Response __response = ISpaix4Pumpsservice_SelectPump12Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			// Stores the TProjectItems return value rather than anything about the selected pump
			// alone.
			__result = __response.getreturn();
			
		}
		
	}
	
	public class SelectPumpResultHandler extends ResultHandler {

		protected final void onServiceResult() {
			// Casts to TProjectItems, as the GetProjectItems and EditProjectItems handlers also
			// do.
			onResult((TProjectItems)__result);
		}
		
		protected void onResult(TProjectItems result) {
			
		}
		
	}
	
	/**
	 * Fetches the project items as TProjectItems.
	 */
	public void GetProjectItems(TGetProjectItems request, GetProjectItemsResultHandler handler) {
		GetProjectItemsRequest r = new GetProjectItemsRequest(request, handler);
		r.executeAsync();
	}
	
	class GetProjectItemsRequest extends ServiceRequest{
		TGetProjectItems request;
		GetProjectItemsRequest(TGetProjectItems request, GetProjectItemsResultHandler handler){
			super(handler);
			this.request = request;
		}
		
		public void executeRequest() throws Exception {
			// The action suffix is GetProjectItems.
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#GetProjectItems");
			WSHelper ws = new WSHelper(___req.document);
			
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			ISpaix4Pumpsservice_GetProjectItems ____method = new ISpaix4Pumpsservice_GetProjectItems();
			____method.setrequest(request);
			
			___req.method = ____method.toXMLElement(ws, ___req.root);
			SoapResponse sr = getSoapResponse(___req);
			
			if(sr.header != null){
				Element eh;
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			ISpaix4Pumpsservice_GetProjectItems13Response __response = ISpaix4Pumpsservice_GetProjectItems13Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			// Stores the TProjectItems return value.
			__result = __response.getreturn();
			
		}
		
	}
	
	public class GetProjectItemsResultHandler extends ResultHandler {

		protected final void onServiceResult() {
			// Casts to TProjectItems.
			onResult((TProjectItems)__result);
		}
		
		protected void onResult(TProjectItems result) {
			
		}
		
	}
	
	/**
	 * Sends a TEditProjectItems and receives the resulting TProjectItems.
	 */
	public void EditProjectItems(TEditProjectItems request, EditProjectItemsResultHandler handler) {
		EditProjectItemsRequest r = new EditProjectItemsRequest(request, handler);
		r.executeAsync();
	}
	
	class EditProjectItemsRequest extends ServiceRequest{
		TEditProjectItems request;
		EditProjectItemsRequest(TEditProjectItems request, EditProjectItemsResultHandler handler){
			super(handler);
			this.request = request;
		}
		
		public void executeRequest() throws Exception {
			// The action suffix is EditProjectItems.
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#EditProjectItems");
			WSHelper ws = new WSHelper(___req.document);
			
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			ISpaix4Pumpsservice_EditProjectItems ____method = new ISpaix4Pumpsservice_EditProjectItems();
			____method.setrequest(request);
			
			___req.method = ____method.toXMLElement(ws, ___req.root);
			SoapResponse sr = getSoapResponse(___req);
			
			// A Security1 element in the edit reply replaces the held header before the body is
			// read.
			if(sr.header != null){
				Element eh;
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			ISpaix4Pumpsservice_EditProjectItems14Response __response = ISpaix4Pumpsservice_EditProjectItems14Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			// Stores the item list returned after editing.
			__result = __response.getreturn();
			
		}
		
	}
	
	public class EditProjectItemsResultHandler extends ResultHandler {

		protected final void onServiceResult() {
			// Casts to TProjectItems.
			onResult((TProjectItems)__result);
		}
		
		protected void onResult(TProjectItems result) {
			
		}
		
	}
	
	/**
	 * Sends a TEditSelectedProduct and reports a TEditorInfo through the handler; no other
	 * operation here returns that type.
	 */
	public void EditSelectedProduct(TEditSelectedProduct request, EditSelectedProductResultHandler handler) {
		EditSelectedProductRequest r = new EditSelectedProductRequest(request, handler);
		r.executeAsync();
	}
	
	class EditSelectedProductRequest extends ServiceRequest{
		TEditSelectedProduct request;
		EditSelectedProductRequest(TEditSelectedProduct request, EditSelectedProductResultHandler handler){
			super(handler);
			this.request = request;
		}
		
		public void executeRequest() throws Exception {
			// The action suffix is EditSelectedProduct.
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#EditSelectedProduct");
			WSHelper ws = new WSHelper(___req.document);
			
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			ISpaix4Pumpsservice_EditSelectedProduct ____method = new ISpaix4Pumpsservice_EditSelectedProduct();
			____method.setrequest(request);
			
			___req.method = ____method.toXMLElement(ws, ___req.root);
			SoapResponse sr = getSoapResponse(___req);
			
			if(sr.header != null){
				Element eh;
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			ISpaix4Pumpsservice_EditSelectedProduct15Response __response = ISpaix4Pumpsservice_EditSelectedProduct15Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			// Stores the TEditorInfo return value.
			__result = __response.getreturn();
			
		}
		
	}
	
	public class EditSelectedProductResultHandler extends ResultHandler {

		protected final void onServiceResult() {
			// Casts to TEditorInfo.
			onResult((TEditorInfo)__result);
		}
		
		protected void onResult(TEditorInfo result) {
			
		}
		
	}
	
	/**
	 * Reads project information as TProjectInfo, the result type that SetProjectContact,
	 * SaveProject, NewProject and OpenProject also return.
	 */
	public void GetProjectInfo(TGetProjectInfo request, GetProjectInfoResultHandler handler) {
		GetProjectInfoRequest r = new GetProjectInfoRequest(request, handler);
		r.executeAsync();
	}
	
	class GetProjectInfoRequest extends ServiceRequest{
		TGetProjectInfo request;
		GetProjectInfoRequest(TGetProjectInfo request, GetProjectInfoResultHandler handler){
			super(handler);
			this.request = request;
		}
		
		public void executeRequest() throws Exception {
			// The action suffix is GetProjectInfo.
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#GetProjectInfo");
			WSHelper ws = new WSHelper(___req.document);
			
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			ISpaix4Pumpsservice_GetProjectInfo ____method = new ISpaix4Pumpsservice_GetProjectInfo();
			____method.setrequest(request);
			
			___req.method = ____method.toXMLElement(ws, ___req.root);
			SoapResponse sr = getSoapResponse(___req);
			
			if(sr.header != null){
				Element eh;
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			ISpaix4Pumpsservice_GetProjectInfo16Response __response = ISpaix4Pumpsservice_GetProjectInfo16Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			// Stores the TProjectInfo return value.
			__result = __response.getreturn();
			
		}
		
	}
	
	public class GetProjectInfoResultHandler extends ResultHandler {

		protected final void onServiceResult() {
			// Casts to TProjectInfo; all five project-info handlers make this same cast, but each
			// is a separate class and cannot take another's place.
			onResult((TProjectInfo)__result);
		}
		
		protected void onResult(TProjectInfo result) {
			
		}
		
	}
	
	/**
	 * Requests the project as a TProjectAsFile delivered through the handler.
	 */
	public void GetProjectAsFile(TGetProjectAsFile request, GetProjectAsFileResultHandler handler) {
		GetProjectAsFileRequest r = new GetProjectAsFileRequest(request, handler);
		r.executeAsync();
	}
	
	class GetProjectAsFileRequest extends ServiceRequest{
		TGetProjectAsFile request;
		GetProjectAsFileRequest(TGetProjectAsFile request, GetProjectAsFileResultHandler handler){
			super(handler);
			this.request = request;
		}
		
		public void executeRequest() throws Exception {
			// The action suffix is GetProjectAsFile.
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#GetProjectAsFile");
			WSHelper ws = new WSHelper(___req.document);
			
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			ISpaix4Pumpsservice_GetProjectAsFile ____method = new ISpaix4Pumpsservice_GetProjectAsFile();
			____method.setrequest(request);
			
			___req.method = ____method.toXMLElement(ws, ___req.root);
			SoapResponse sr = getSoapResponse(___req);
			
			if(sr.header != null){
				Element eh;
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			// Decoded like every other reply; its content is whatever the TProjectAsFile loader
			// reads from the return element.
			ISpaix4Pumpsservice_GetProjectAsFile17Response __response = ISpaix4Pumpsservice_GetProjectAsFile17Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			__result = __response.getreturn();
			
		}
		
	}
	
	public class GetProjectAsFileResultHandler extends ResultHandler {

		protected final void onServiceResult() {
			// Casts to TProjectAsFile.
			onResult((TProjectAsFile)__result);
		}
		
		protected void onResult(TProjectAsFile result) {
			
		}
		
	}
	
	/**
	 * Sends a TSetProjectContact and receives the updated TProjectInfo.
	 */
	public void SetProjectContact(TSetProjectContact request, SetProjectContactResultHandler handler) {
		SetProjectContactRequest r = new SetProjectContactRequest(request, handler);
		r.executeAsync();
	}
	
	class SetProjectContactRequest extends ServiceRequest{
		TSetProjectContact request;
		SetProjectContactRequest(TSetProjectContact request, SetProjectContactResultHandler handler){
			super(handler);
			this.request = request;
		}
		
		public void executeRequest() throws Exception {
			// The action suffix is SetProjectContact.
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#SetProjectContact");
			WSHelper ws = new WSHelper(___req.document);
			
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			ISpaix4Pumpsservice_SetProjectContact ____method = new ISpaix4Pumpsservice_SetProjectContact();
			____method.setrequest(request);
			
			___req.method = ____method.toXMLElement(ws, ___req.root);
			SoapResponse sr = getSoapResponse(___req);
			
			if(sr.header != null){
				Element eh;
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			ISpaix4Pumpsservice_SetProjectContact18Response __response = ISpaix4Pumpsservice_SetProjectContact18Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			// Stores the project information returned after the contact change.
			__result = __response.getreturn();
			
		}
		
	}
	
	public class SetProjectContactResultHandler extends ResultHandler {

		protected final void onServiceResult() {
			// Casts to TProjectInfo.
			onResult((TProjectInfo)__result);
		}
		
		protected void onResult(TProjectInfo result) {
			
		}
		
	}
	
	/**
	 * Sends a TSaveProject and receives a TProjectInfo.
	 */
	public void SaveProject(TSaveProject request, SaveProjectResultHandler handler) {
		SaveProjectRequest r = new SaveProjectRequest(request, handler);
		r.executeAsync();
	}
	
	class SaveProjectRequest extends ServiceRequest{
		TSaveProject request;
		SaveProjectRequest(TSaveProject request, SaveProjectResultHandler handler){
			super(handler);
			this.request = request;
		}
		
		public void executeRequest() throws Exception {
			// The action suffix is SaveProject.
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#SaveProject");
			WSHelper ws = new WSHelper(___req.document);
			
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			ISpaix4Pumpsservice_SaveProject ____method = new ISpaix4Pumpsservice_SaveProject();
			____method.setrequest(request);
			
			___req.method = ____method.toXMLElement(ws, ___req.root);
			// A failure here throws out of executeRequest before any result is stored, so the
			// handler's onResult is not called from this method.
			SoapResponse sr = getSoapResponse(___req);
			
			if(sr.header != null){
				Element eh;
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			ISpaix4Pumpsservice_SaveProject19Response __response = ISpaix4Pumpsservice_SaveProject19Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			// Stores the TProjectInfo return value.
			__result = __response.getreturn();
			
		}
		
	}
	
	public class SaveProjectResultHandler extends ResultHandler {

		protected final void onServiceResult() {
			// Casts to TProjectInfo.
			onResult((TProjectInfo)__result);
		}
		
		protected void onResult(TProjectInfo result) {
			
		}
		
	}
	
	/**
	 * Sends a TNewProject and receives the new project's TProjectInfo.
	 */
	public void NewProject(TNewProject request, NewProjectResultHandler handler) {
		NewProjectRequest r = new NewProjectRequest(request, handler);
		r.executeAsync();
	}
	
	class NewProjectRequest extends ServiceRequest{
		TNewProject request;
		NewProjectRequest(TNewProject request, NewProjectResultHandler handler){
			super(handler);
			this.request = request;
		}
		
		public void executeRequest() throws Exception {
			// The action suffix is NewProject.
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#NewProject");
			WSHelper ws = new WSHelper(___req.document);
			
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			ISpaix4Pumpsservice_NewProject ____method = new ISpaix4Pumpsservice_NewProject();
			____method.setrequest(request);
			
			___req.method = ____method.toXMLElement(ws, ___req.root);
			SoapResponse sr = getSoapResponse(___req);
			
			if(sr.header != null){
				Element eh;
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			ISpaix4Pumpsservice_NewProject20Response __response = ISpaix4Pumpsservice_NewProject20Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			// Stores the TProjectInfo return value.
			__result = __response.getreturn();
			
		}
		
	}
	
	public class NewProjectResultHandler extends ResultHandler {

		protected final void onServiceResult() {
			// Casts to TProjectInfo.
			onResult((TProjectInfo)__result);
		}
		
		protected void onResult(TProjectInfo result) {
			
		}
		
	}
	
	/**
	 * Sends a TOpenProject and receives the opened project's TProjectInfo.
	 */
	public void OpenProject(TOpenProject request, OpenProjectResultHandler handler) {
		OpenProjectRequest r = new OpenProjectRequest(request, handler);
		r.executeAsync();
	}
	
	class OpenProjectRequest extends ServiceRequest{
		TOpenProject request;
		OpenProjectRequest(TOpenProject request, OpenProjectResultHandler handler){
			super(handler);
			this.request = request;
		}
		
		public void executeRequest() throws Exception {
			// The action suffix is OpenProject.
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#OpenProject");
			WSHelper ws = new WSHelper(___req.document);
			
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			ISpaix4Pumpsservice_OpenProject ____method = new ISpaix4Pumpsservice_OpenProject();
			____method.setrequest(request);
			
			___req.method = ____method.toXMLElement(ws, ___req.root);
			SoapResponse sr = getSoapResponse(___req);
			
			if(sr.header != null){
				Element eh;
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			ISpaix4Pumpsservice_OpenProject21Response __response = ISpaix4Pumpsservice_OpenProject21Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			// Stores the TProjectInfo return value.
			__result = __response.getreturn();
			
		}
		
	}
	
	public class OpenProjectResultHandler extends ResultHandler {

		protected final void onServiceResult() {
			// Casts to TProjectInfo.
			onResult((TProjectInfo)__result);
		}
		
		protected void onResult(TProjectInfo result) {
			
		}
		
	}
	
	/**
	 * Fetches a TProjectList through the handler.
	 */
	public void GetProjectList(TGetProjectList request, GetProjectListResultHandler handler) {
		GetProjectListRequest r = new GetProjectListRequest(request, handler);
		r.executeAsync();
	}
	
	class GetProjectListRequest extends ServiceRequest{
		TGetProjectList request;
		GetProjectListRequest(TGetProjectList request, GetProjectListResultHandler handler){
			super(handler);
			this.request = request;
		}
		
		public void executeRequest() throws Exception {
			// The action suffix is GetProjectList.
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#GetProjectList");
			WSHelper ws = new WSHelper(___req.document);
			
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			ISpaix4Pumpsservice_GetProjectList ____method = new ISpaix4Pumpsservice_GetProjectList();
			____method.setrequest(request);
			
			___req.method = ____method.toXMLElement(ws, ___req.root);
			SoapResponse sr = getSoapResponse(___req);
			
			if(sr.header != null){
				Element eh;
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			ISpaix4Pumpsservice_GetProjectList22Response __response = ISpaix4Pumpsservice_GetProjectList22Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			// Stores the TProjectList return value.
			__result = __response.getreturn();
			
		}
		
	}
	
	public class GetProjectListResultHandler extends ResultHandler {

		protected final void onServiceResult() {
			// Casts to TProjectList.
			onResult((TProjectList)__result);
		}
		
		protected void onResult(TProjectList result) {
			
		}
		
	}
	
	/**
	 * Runs a customer search from a TSearchCustomer and delivers a TCustomerList.
	 */
	public void SearchCustomer(TSearchCustomer request, SearchCustomerResultHandler handler) {
		SearchCustomerRequest r = new SearchCustomerRequest(request, handler);
		r.executeAsync();
	}
	
	class SearchCustomerRequest extends ServiceRequest{
		TSearchCustomer request;
		SearchCustomerRequest(TSearchCustomer request, SearchCustomerResultHandler handler){
			super(handler);
			this.request = request;
		}
		
		public void executeRequest() throws Exception {
			// The action suffix is SearchCustomer.
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#SearchCustomer");
			WSHelper ws = new WSHelper(___req.document);
			
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			ISpaix4Pumpsservice_SearchCustomer ____method = new ISpaix4Pumpsservice_SearchCustomer();
			____method.setrequest(request);
			
			___req.method = ____method.toXMLElement(ws, ___req.root);
			SoapResponse sr = getSoapResponse(___req);
			
			if(sr.header != null){
				Element eh;
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			ISpaix4Pumpsservice_SearchCustomer23Response __response = ISpaix4Pumpsservice_SearchCustomer23Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			// Stores the TCustomerList return value.
			__result = __response.getreturn();
			
		}
		
	}
	
	public class SearchCustomerResultHandler extends ResultHandler {

		protected final void onServiceResult() {
			// Casts to TCustomerList.
			onResult((TCustomerList)__result);
		}
		
		protected void onResult(TCustomerList result) {
			
		}
		
	}
	
	/**
	 * Sends a TGetStatistics and reports a TStatistics through the handler.
	 */
	public void GetStatistics(TGetStatistics request, GetStatisticsResultHandler handler) {
		GetStatisticsRequest r = new GetStatisticsRequest(request, handler);
		r.executeAsync();
	}
	
	class GetStatisticsRequest extends ServiceRequest{
		TGetStatistics request;
		GetStatisticsRequest(TGetStatistics request, GetStatisticsResultHandler handler){
			super(handler);
			this.request = request;
		}
		
		public void executeRequest() throws Exception {
			// The action suffix is GetStatistics.
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#GetStatistics");
			WSHelper ws = new WSHelper(___req.document);
			
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			ISpaix4Pumpsservice_GetStatistics ____method = new ISpaix4Pumpsservice_GetStatistics();
			____method.setrequest(request);
			
			___req.method = ____method.toXMLElement(ws, ___req.root);
			SoapResponse sr = getSoapResponse(___req);
			
			if(sr.header != null){
				Element eh;
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			ISpaix4Pumpsservice_GetStatistics24Response __response = ISpaix4Pumpsservice_GetStatistics24Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			// Stores the TStatistics return value.
			__result = __response.getreturn();
			
		}
		
	}
	
	public class GetStatisticsResultHandler extends ResultHandler {

		protected final void onServiceResult() {
			// Casts to TStatistics.
			onResult((TStatistics)__result);
		}
		
		protected void onResult(TStatistics result) {
			
		}
		
	}
	
	/**
	 * Sends a TGetImageFileName and reports a TImageFileName through the handler.
	 */
	public void GetImageFileName(TGetImageFileName request, GetImageFileNameResultHandler handler) {
		GetImageFileNameRequest r = new GetImageFileNameRequest(request, handler);
		r.executeAsync();
	}
	
	class GetImageFileNameRequest extends ServiceRequest{
		TGetImageFileName request;
		GetImageFileNameRequest(TGetImageFileName request, GetImageFileNameResultHandler handler){
			super(handler);
			this.request = request;
		}
		
		public void executeRequest() throws Exception {
			// The action suffix is GetImageFileName.
			SoapRequest ___req = buildSoapRequest("http://peltera.net/Spaix/4/Spaix4Pumps#GetImageFileName");
			WSHelper ws = new WSHelper(___req.document);
			
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			if(headerSecurity1!= null){
				___req.header.appendChild( headerSecurity1.toXMLElement(ws, ___req.root));
			}
			ISpaix4Pumpsservice_GetImageFileName ____method = new ISpaix4Pumpsservice_GetImageFileName();
			____method.setrequest(request);
			
			___req.method = ____method.toXMLElement(ws, ___req.root);
			SoapResponse sr = getSoapResponse(___req);
			
			if(sr.header != null){
				Element eh;
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
				eh = ws.getElement(sr.header, "Security1");
				if( eh !=null ){
					Security1 ___header = Security1.loadFrom(eh);
					if( ___header !=null ){
						headerSecurity1 = ___header;
					}
				}
			}
			
			Vector<Element> cache = VSXSoapHelper.buildCacheForHrefElements(sr.body);
			ISpaix4Pumpsservice_GetImageFileName25Response __response = ISpaix4Pumpsservice_GetImageFileName25Response.loadFrom((Element)sr.body.getFirstChild(), cache);
			// Stores the TImageFileName return value.
			__result = __response.getreturn();
			
		}
		
	}
	
	public class GetImageFileNameResultHandler extends ResultHandler {

		protected final void onServiceResult() {
			// Casts to TImageFileName.
			onResult((TImageFileName)__result);
		}
		
		/**
		 * Override this to receive the image file name value; the default body ignores it.
		 */
		protected void onResult(TImageFileName result) {
			
		}
		
	}
		
}
