/*
 * Declares an abstract source of an Android Context; its single method allows lambda
 * implementations.
 */
package app.context;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
