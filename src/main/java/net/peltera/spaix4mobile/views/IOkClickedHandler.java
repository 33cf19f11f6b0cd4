/*
 * Callback interface whose one method handles an OK click.
 */
package net.peltera.spaix4mobile.views;

public interface IOkClickedHandler
{
	abstract public void handleOkClicked();
}
