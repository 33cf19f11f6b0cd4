package net.peltera.spaix4mobile.dataservices;

import android.util.Log;

import com.neurospeech.wsclient.WSHelper;

import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class VSXSoapHelper {
    /**
     * Finds the named child of currentRoot and resolves it through the href cache when it is a
     * reference. A missing child is logged with the caller's stack and null is returned.
     */
    static public org.w3c.dom.Element getRealNode(String nodeName, org.w3c.dom.Element currentRoot, Vector<org.w3c.dom.Element> cache) {
        // Is needed for HREF element mechanism. Load first whole node, then substitute if its href element
        org.w3c.dom.Element elemToReturn = WSHelper.getElement(currentRoot, nodeName);
        if (elemToReturn == null) {
            Log.e("Spaix4Mobile", "!!!GetRealNode returned null for node name: " + nodeName);
            // The new Exception only captures the current stack for the log and is never thrown.
            Log.e("Spaix4Mobile", Log.getStackTraceString(new Exception()));
        }
        return getRealNode(elemToReturn, cache);
    }

    /*
     * Gets the href node defined in given attribute
     */
    static public org.w3c.dom.Element getRealNode(org.w3c.dom.Element currentRoot, Vector<org.w3c.dom.Element> cache) {
        // Is needed for HREF element mechanism. Load first node, then substitute if its href element
        org.w3c.dom.Element elemToReturn = currentRoot;
        if (elemToReturn != null) {
            // Only the first attribute is examined, so an href that follows another attribute is
            // left unresolved.
            if (elemToReturn.getAttributes().getLength() != 0)
                if (elemToReturn.getAttributes().item(0).getLocalName().equalsIgnoreCase("href")) {
                    // For a reference such as "#3", the leading character is dropped and 3 is used
                    // as the cache index. A non-numeric rest throws NumberFormatException.
                    Integer id = Integer.parseInt(elemToReturn.getAttribute("href").substring(1));
                    elemToReturn = cache.get(id);
                }
        }
        return elemToReturn;

    }

    /**
     * Maps the children of the given root by their id attribute, so href references can be resolved quickly.
     *
     * @return Vector of elements or "null" element, that shall be at position x
     */
    static public Vector<org.w3c.dom.Element> buildCacheForHrefElements(org.w3c.dom.Element root) {
        // Gives one slot per possible id. With 4 children there are slots 0 to 4, and a larger id
        // throws on set.
        NodeList childs = root.getChildNodes();
        int length = childs.getLength();
        Vector<org.w3c.dom.Element> returnValue = new Vector<org.w3c.dom.Element>(length);
        for (int i = 0; i <= length; i++)
            returnValue.add(null);

        int i;
        for (i = 0; i < childs.getLength(); i++) {
            // Every child must be an Element, because a text node here throws ClassCastException.
            org.w3c.dom.Element child = (org.w3c.dom.Element) childs.item(i);
            if (child.getAttributes().getLength() != 0) {
                // Only a first attribute named id is used. Children without one leave their slot
                // null, and a repeated id keeps the later child.
                if (child.getAttributes().item(0).getLocalName().equalsIgnoreCase("id")) {
                    Integer id = Integer.parseInt(child.getAttributes().item(0).getNodeValue());
                    returnValue.set(id, child);
                }
            }
        }
        return returnValue;
    }
}
