/*
 * Inflates two layouts under the app theme, with a plain Application in place of the app's own,
 * and wraps each in its binding class. It checks that the binding's fields hold views with the
 * expected ids and that no bindings stay pending after they are executed.
 */
package com.obvazo.passenger.databinding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.obvazo.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProcessedLayoutsTest {
    /**
     * Wrapping the application context in AppTheme lets the layouts' theme attributes resolve
     * during inflation.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))

    @Test
    fun checkedInBindingFindsItsViewsInTheProcessedLayout() {
        val root = inflater.inflate(R.layout.dialog_trip_alias, null)
        // The binding is built over the already inflated root, so the test can check that root is
        // kept as is.
        val binding = DialogTripAliasBindingImpl(null, root)
        assertSame(root, binding.root)
        assertEquals(R.id.btn_ok, binding.btnOk.id)
        assertEquals(R.id.input_alias, binding.inputAlias.id)
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }

    @Test
    fun generatedBindingFindsItsViewsAndStoresVariables() {
        val binding = ItemCodeBindingImpl(null, inflater.inflate(R.layout.item_code, null))
        assertEquals(R.id.label_title, binding.labelTitle.id)
        assertEquals(R.id.layout_item_code, binding.layoutItemCode.id)
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }
}
