/*
 * Callbacks by which a hosting activity hears from its VSXFragment instances about their lifecycle
 * and control interactions.
 */
package net.peltera.spaix4mobile;

public interface VSXFragmentInteractionListener {
	
	public void onFragmentInteraction(String controlID);
	
	public void onFragmentCreated(VSXFragment fragmentReceiver);
	
	public void onFragmentAttached(VSXFragment fragmentReceiver);
	
	public void onFragmentViewCreated(VSXFragment fragmentReceiver);

}
