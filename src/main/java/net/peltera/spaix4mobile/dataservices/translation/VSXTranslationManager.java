/*
 * Manages translated UI strings as a single shared instance that keeps one TranslationCache per
 * language name taken from VSXAppSettings. A request first checks the current language's cache. If
 * any ID is missing, it asks VSXDataProvider for the whole list. Otherwise it broadcasts
 * NOTIFICATION_STRINGS_RECEIVED at once. The local broadcast receiver registered in init stores
 * each reply in the cache of the language current when the reply arrives, then sends the same
 * notification, so init must run before requests. Lookups read only the current language's cache
 * and yield an empty string when nothing is stored.
 */
package net.peltera.spaix4mobile.dataservices.translation;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import java.util.HashMap;
import java.util.Vector;

import net.peltera.spaix4mobile.VSXAppDelegate;
import net.peltera.spaix4mobile.VSXAppSettings;
import net.peltera.spaix4mobile.dataservices.VSXDataMapper;
import net.peltera.spaix4mobile.dataservices.VSXDataProvider;
import net.peltera.spaix4mobile.dataservices.soap_generated.TTranslationData;

/**
 * The translation manager for the application
 *
 */
public class VSXTranslationManager
{
    // static
    private static VSXTranslationManager _instance = null;
    /**
     * NOTIFICATION_STRINGS_RECEIVED is sent both after a reply is cached and when no request was
     * needed, so listeners get one event in either case.
     */
    public static final String NOTIFICATION_STRINGS_RECEIVED  = "NOTIFICATION_STRINGS_RECEIVED";
    public static final String NOTIFICATION_LANGUAGE_CHANGED  = "NOTIFICATION_LANGUAGE_CHANGED";

    // members
    private HashMap<String, TranslationCache> _theTranslations = null;
    /**
     * Set by init and used again by uninitialize, so the receiver is removed from the same
     * LocalBroadcastManager it was added to.
     */
    private Context _context                                   = null;

    /**
     * Default constructor
     */
    private VSXTranslationManager()
    {
        // Keys are language names as returned by getLanguage. They match case-sensitively,
        // although setCurrentLanguage compares names ignoring case.
        this._theTranslations = new HashMap<>();
    }

    /**
     * Get the instance of the translation manager
     * @return
     */
    public static VSXTranslationManager getInstance()
    {
        // The instance is created on the first call, and every later call returns that same
        // object, so all callers share one set of language caches.
        if(_instance == null)
        {
            _instance = new VSXTranslationManager();
        }
        return _instance;
    }

    /**
     * Initialize
     * @param context
     */
    public void init(Context context)
    {
        this._context = context;
        // The action string must match the data provider's broadcast exactly as written. Replies
        // sent before this registration are never delivered to the receiver.
        LocalBroadcastManager.getInstance(this._context).registerReceiver(_messageReceiverTranslationData, new IntentFilter("VSXDP_NOTIF_TRANSLARTION_RECEIVED"));
    }

    /**
     * Uninitialize
     */
    public void uninitialize()
    {
        LocalBroadcastManager.getInstance(this._context).unregisterReceiver(this._messageReceiverTranslationData);
    }

    /**
     * Request the translation for the given string IDs
     * @param theStringsToBeTranslated
     */
    public void requestStringTranslationWithStringIDsToBeTranslated(Vector<String> theStringsToBeTranslated)
    {
        // Example: if the current language's cache holds Login and Impr, a request for [Login,
        // Hinzu] goes to the server because Hinzu is missing. A request for [Login] or for an
        // empty vector broadcasts at once instead.
        if(this._doWeHaveToRequestTheTranslation(theStringsToBeTranslated))
        {
            VSXAppSettings appSettings = VSXAppDelegate.getInstance().getAppSettings();
            String strCurrentLanguage = appSettings.getLanguage();
            // Sends the full list, including IDs already cached. The reply arrives later through
            // _messageReceiverTranslationData, not as a return value.
            VSXDataProvider.getInstance().requestStringTranslation(theStringsToBeTranslated, strCurrentLanguage, "translationcall");
        }
        else
        {
            Intent messageIntent = new Intent(NOTIFICATION_STRINGS_RECEIVED);
            LocalBroadcastManager.getInstance(null).sendBroadcast(messageIntent);
        }
    }

    /**
     * Get the translated string for strID
     * @param stringID
     * @return
     */
    public String getStringForStringID(String stringID)
    {
        String returnValue = "";

        VSXAppSettings settings = VSXAppDelegate.getInstance().getAppSettings();
        // Falls back to the name English when there is no settings object. If no cache exists
        // under that name, the result is empty.
        String currentLanguageID = "English";
        if(settings != null)
        {
            currentLanguageID = settings.getLanguage();
        }

        // Uses a plain get rather than _getCurrentLanguageCache, so reading never creates a cache
        // entry.
        TranslationCache currentTranslationCache = _theTranslations.get(currentLanguageID);

        if(currentTranslationCache != null)
        {
            returnValue = currentTranslationCache.getStringForTranslationID(stringID);
        }

        // Never null: an unknown language and an unknown ID both give an empty string, the same as
        // an empty translation would.
        return  returnValue;
    }

    /**
     * Get current language
     * @return
     */
    public String getCurrentLanguage()
    {
        return VSXAppDelegate.getInstance().getAppSettings().getLanguage();
    }

    /**
     * Set the current language.
     * @param languageID
     */
    public void setCurrentLanguage(String languageID)
    {
        String currentLanguageID = getCurrentLanguage();

        // A null ID, or one equal to the current ID ignoring case, changes nothing and sends no
        // broadcast.
        if( languageID != null && ! languageID.equalsIgnoreCase(currentLanguageID))
        {
            // The settings must change first, because _handleNewLanguage reaches the cache through
            // _getCurrentLanguageCache, and that method reads the language from the settings
            // rather than from its argument.
            VSXAppDelegate.getInstance().getAppSettings().setLanguage(languageID);
            this._handleNewLanguage(languageID);


            Intent intent = new Intent(VSXTranslationManager.NOTIFICATION_LANGUAGE_CHANGED);
            LocalBroadcastManager.getInstance(null).sendBroadcast(intent);
        }
    }


    /** BroadcastReceiver definition for VSXDP_NOTIF_TRANSLARTION_RECEIVED */
    private BroadcastReceiver _messageReceiverTranslationData = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // If the extra is null, _putInCache stores nothing, but the notification below is
            // still sent.
            TTranslationData result = intent.getParcelableExtra("VSXDP_NOTIF_PARAM_DATA");
            VSXTranslationManager.this._putInCache(result);
            Intent messageIntent = new Intent(NOTIFICATION_STRINGS_RECEIVED);
            LocalBroadcastManager.getInstance(null).sendBroadcast(messageIntent);
        }
    };

    private void _putInCache(TTranslationData data)
    {
        if (data != null)
        {
            // A reply is filed under the language current at arrival, not at request. If the
            // language is switched in between, the reply lands in the new language's cache.
            TranslationCache theTranslationCache = this._getCurrentLanguageCache();
            HashMap<String, String> result = VSXDataMapper.hashMapFromTanslationList(data);
            // appendTranslations uses putAll, so an ID already cached gets the newly received
            // text.
            theTranslationCache.appendTranslations(result);
        }
    }

    private void _handleNewLanguage(String theLanguage)
    {
        // The lookup creates and registers an empty cache for the settings' language when none
        // exists yet.
        TranslationCache theTranslations = this._getCurrentLanguageCache();
        if(theTranslations == null)
        {
            TranslationCache newTranslationCache = new TranslationCache();
            this._theTranslations.put(theLanguage, newTranslationCache);
        }
    }

    private TranslationCache _getCurrentLanguageCache()
    {
        TranslationCache returnValue = null;
        String currentLanguageID = VSXAppDelegate.getInstance().getAppSettings().getLanguage();

        // On a miss, an empty cache is created and stored. getStringForStringID then finds an
        // entry but gets empty strings until a reply fills it.
        if(this._theTranslations != null && this._theTranslations.containsKey(currentLanguageID))
        {
            returnValue = this._theTranslations.get(currentLanguageID);
        }
        else
        {
            // no cache for this language yet, create one
            returnValue = new TranslationCache();
            this._theTranslations.put(currentLanguageID, returnValue);
        }

        return returnValue;
    }

    private boolean _doWeHaveToRequestTheTranslation(Vector<String> theStringsToBeTranslated)
    {
        boolean returnValue = false;
        // A null or empty list never triggers a request, which makes the caller broadcast
        // immediately.
        if(theStringsToBeTranslated != null && ! theStringsToBeTranslated.isEmpty())
        {
            TranslationCache theTranslationCache = this._getCurrentLanguageCache();
            returnValue = theTranslationCache.missesOneOfTheFollowingTranslationIDs(theStringsToBeTranslated);
        }
        return returnValue;
    }
}
