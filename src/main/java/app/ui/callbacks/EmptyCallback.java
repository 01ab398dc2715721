/*
 * Stateless DataLoader.Callback shared through the single INSTANCE, adding no behavior of its own.
 */
package app.ui.callbacks;

import app.data.DataLoader;

public final class EmptyCallback implements DataLoader.Callback {
    public static final EmptyCallback INSTANCE = new EmptyCallback();
}
