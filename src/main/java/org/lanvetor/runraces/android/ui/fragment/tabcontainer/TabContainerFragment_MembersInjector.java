/*
 * Assigns a LocalCiceroneHolder to the tab container fragment's ciceroneHolder field, passing an
 * instance rather than a Provider.
 */
package org.lanvetor.runraces.android.ui.fragment.tabcontainer;

import org.lanvetor.runraces.android.ui.navigation.LocalCiceroneHolder;

public final class TabContainerFragment_MembersInjector {
  public static void injectCiceroneHolder(
      TabContainerFragment instance, LocalCiceroneHolder ciceroneHolder) {
    instance.ciceroneHolder = ciceroneHolder;
  }
}
