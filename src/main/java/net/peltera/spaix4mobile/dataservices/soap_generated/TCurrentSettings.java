/*
 * Maps a settings response between a SOAP XML element, an outgoing XML element and an Android
 * Parcel, on top of the fields that TApiResponse handles. loadFrom creates an instance and load
 * fills it in three steps: it resolves the element through VSXSoapHelper.getRealNode with the
 * shared cache, lets the superclass read its part, then reads the nested user settings, two text
 * fields and the nested user info. fillXML and writeToParcel also call the superclass first, so
 * superclass data always comes before this class's four fields, and readFromParcel reads them back
 * in that same order.
 */
package net.peltera.spaix4mobile.dataservices.soap_generated;

import android.os.Parcel;
import android.os.Parcelable;

import com.neurospeech.wsclient.WSHelper;

import java.util.Vector;

import net.peltera.spaix4mobile.dataservices.VSXSoapHelper;

import org.w3c.dom.Element;

public class TCurrentSettings extends TApiResponse {
	
	private TUserSettings _UserSettings;
	public TUserSettings getUserSettings() { return _UserSettings; }
	public void setUserSettings(TUserSettings value) { _UserSettings = value; }
	
	private String _VersionInfo;
	public String getVersionInfo() { return _VersionInfo; }
	public void setVersionInfo(String value) { _VersionInfo = value; }
	
	private String _Challenge;
	public String getChallenge() { return _Challenge; }
	public void setChallenge(String value) { _Challenge = value; }
	
	private TUserInfo _CurrentUser;
	public TUserInfo getCurrentUser() { return _CurrentUser; }
	public void setCurrentUser(TUserInfo value) { _CurrentUser = value; }
	

	/**
	 * Returns null when WSHelper.isNull reports the element as null, so callers must check the
	 * result; otherwise the cache is passed down so nested elements can be resolved the same way.
	 */
	public static TCurrentSettings loadFrom(Element root, Vector<Element> cache) throws Exception {

		TCurrentSettings result;
		if (WSHelper.isNull(root)) {
			result = null;
		} else {
			result = new TCurrentSettings();
			result.load(root, cache);
		}
		return result;
	}

	protected void load(Element root, Vector<Element> cache) throws Exception {
		// elem, not root, is used for the superclass and for every child lookup below.
		Element elem = VSXSoapHelper.getRealNode(root, cache);
		
		super.load(elem, cache);

			Element userSettings;
			{

				 // Nested objects are found by name through getRealNode with the cache, while the
				 // text fields below use plain WSHelper.getString on elem.
				 userSettings = VSXSoapHelper.getRealNode("UserSettings", elem, cache);
				
			}
			
			setUserSettings(TUserSettings.loadFrom(userSettings, cache));
		
			setVersionInfo(	WSHelper.getString(elem,"VersionInfo", false));
			
			setChallenge(	WSHelper.getString(elem,"Challenge", false));
			
			Element currentUser;
			{

				 currentUser = VSXSoapHelper.getRealNode("CurrentUser", elem, cache);
				
			}
			
			setCurrentUser(TUserInfo.loadFrom(currentUser, cache));
		
	}
	
	public Element toXMLElement(WSHelper ws, Element root) {
		Element e = ws.createElement("ns4:TCurrentSettings");
		fillXML(ws, e);
		return e;
	}

	public void fillXML(WSHelper ws, Element e){
		super.fillXML(ws,e);
		
			// Nested objects become child elements only when they are set, so a null field
			// produces no UserSettings or CurrentUser element.
			if(_UserSettings!=null){
				ws.addChildNode(e, "UserSettings",  null, _UserSettings);
			}
		
			 ws.addChild(e,"VersionInfo",   String.valueOf(_VersionInfo), false);
		
			 ws.addChild(e,"Challenge",   String.valueOf(_Challenge), false);
		
			if(_CurrentUser!=null){
				ws.addChildNode(e, "CurrentUser",  null, _CurrentUser);
			}
		
	}

	public int describeContents() {
		return 0;
	}

	/**
	 * Android uses this to rebuild instances from a Parcel; createFromParcel starts from an empty
	 * object and lets readFromParcel fill it, superclass fields included.
	 */
	public static final Parcelable.Creator<TCurrentSettings> CREATOR = new Parcelable.Creator<TCurrentSettings>() {
		public TCurrentSettings createFromParcel(Parcel in) {
			TCurrentSettings tmp = new TCurrentSettings();
			tmp.readFromParcel(in);
			return tmp;
		}

		public TCurrentSettings[] newArray(int size) {
			return new TCurrentSettings[size];
		}
	};

	public void writeToParcel(Parcel out, int flags) {
		// Superclass fields go first and readFromParcel reads in exactly this order, so adding,
		// removing or reordering a field must be done in both methods.
		super.writeToParcel(out,flags);
		
			out.writeValue(this._UserSettings);
		
			out.writeValue(this._VersionInfo);
		
			out.writeValue(this._Challenge);
		
			out.writeValue(this._CurrentUser);
		
	}

@Override
	void readFromParcel(Parcel in) {
		super.readFromParcel(in);
		
			// Nested objects are read with their own class loader so readValue can find their
			// Parcelable classes; strings need none, so null is passed.
			_UserSettings = (TUserSettings)in.readValue(TUserSettings.class.getClassLoader());
		
			_VersionInfo = (String)in.readValue(null);
		
			_Challenge = (String)in.readValue(null);
		
			_CurrentUser = (TUserInfo)in.readValue(TUserInfo.class.getClassLoader());
		
	}

}
