package net.peltera.spaix4mobile.dataservices.translation;

import java.util.HashMap;
import java.util.Vector;

/**
 * The cache for all available translations
 */
public class TranslationCache
{
    /**
     * Maps translation ids to translated text for one language; VSXTranslationManager keeps one
     * instance per language id.
     */
    private HashMap<String, String> _theTranslations;
    /**
     * Default constructor
     */
    public TranslationCache()
    {
        this._theTranslations = new HashMap<>();
    }

    /**
     * Get the translated string of a translation id
     * @param strID
     * @return
     */
    public String getStringForTranslationID(String strID)
    {
        // An unknown id and an id stored with a null value both give "" rather than null, so the
        // result can be shown directly.
        String returnValue = "";
        if(this._theTranslations.containsKey(strID))
        {
            returnValue = this._theTranslations.get(strID);
        }
        if(returnValue == null)
        {
            returnValue = "";
        }
        return returnValue;
    }

    /**
     * Append translated strings to the cache
     * @param map
     */
    public void appendTranslations(HashMap<String, String> map)
    {
        // A null or empty map leaves the cache unchanged. Ids already present are overwritten.
        if(map != null && map.size() > 0)
        {
            this._theTranslations.putAll(map);
        }
    }

    /**
     * Find out if one of the given translation ids is not yet in the cache and has to be requested
     * @param theStringsToBeTranslated
     * @return
     */
    public boolean missesOneOfTheFollowingTranslationIDs(Vector<String> theStringsToBeTranslated)
    {
        boolean returnValue = false;
        if(theStringsToBeTranslated != null)
        {
            for(String translationID : theStringsToBeTranslated)
            {
                // Stops at the first missing id. A null or empty list counts as nothing missing,
                // and an id stored with a null value counts as present.
                if(! _theTranslations.containsKey(translationID))
                {
                    returnValue = true;
                    break;
                }
            }
        }
        return returnValue;
    }
}
