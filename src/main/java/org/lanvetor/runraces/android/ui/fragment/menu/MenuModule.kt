/*
 * Exposes the Activity and click listener that MenuFragment passes in as Dagger bindings for the
 * menu screen, and binds the contract's presenter type to MenuPresenter.
 */
package org.lanvetor.runraces.android.ui.fragment.menu

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import dagger.Module
import dagger.Provides
import javax.inject.Named
import org.lanvetor.runraces.android.ui.adapter.listener.ListItemClickListener

@Module
class MenuModule(
        private val activity: Activity,
        private val listItemClickListener: ListItemClickListener
) {

    @Provides
    fun provideResources(context: Context): Resources = context.resources

    @Provides
    @Named("ActivityContext")
    fun provideActivityContext(): Context = activity

    @Provides
    fun provideListItemClickListener(): ListItemClickListener = listItemClickListener

    @Provides
    fun presenter(menuPresenter: MenuPresenter): MenuContract.Presenter = menuPresenter

}
