package net.peltera.spaix4mobile.adapter;

/**
 * Implemented by adapters whose rows can be marked for deletion and toggled.
 */
public interface DeletableAdapter {

    /**
     *
     * @return TRUE if position selected, else FALSE.
     */
    public boolean isToDelete();


    /**
     * Toggles position selection for deletion
     */
    public void toggleDelete();
}
