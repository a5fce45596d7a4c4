/*
 * Inflates each listed binding by reflection and checks that every public instance field, meaning
 * each looked-up view, is non-null. For bindings that look views up, it then binds a LinearLayout
 * that holds only a TextView and expects the NullPointerException naming the first id looked up.
 * Reflection wraps that exception in an InvocationTargetException, so the test checks the cause.
 */
package com.cyvetro.ycdzzj

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.cyvetro.ycdzzj.databinding.AGoodsListActivityBinding
import com.cyvetro.ycdzzj.databinding.AaActivityMainBinding
import com.cyvetro.ycdzzj.databinding.AaHomeHotSizeCellBinding
import com.cyvetro.ycdzzj.databinding.AaHomeMoreSizeCellBinding
import com.cyvetro.ycdzzj.databinding.AbHomeHotSizeCellBinding
import com.cyvetro.ycdzzj.databinding.AbHomeMoreSizeCellBinding
import com.cyvetro.ycdzzj.databinding.AcEditAddressBinding
import com.cyvetro.ycdzzj.databinding.FragmentOrderBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * The app theme is applied so that layouts relying on theme attributes, such as the AppCompat
     * Toolbar, inflate without an activity.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /** Each binding, and the id that it looks up first (null where it looks up none). */
    private val bindings = mapOf(
        AaActivityMainBinding::class.java to "contentLayout",
        AaHomeHotSizeCellBinding::class.java to "enter_view",
        AaHomeMoreSizeCellBinding::class.java to "more_size_btn",
        AbHomeHotSizeCellBinding::class.java to "enter_view1",
        AbHomeMoreSizeCellBinding::class.java to "enter_view",
        AcEditAddressBinding::class.java to "delivery_detail_address",
        AGoodsListActivityBinding::class.java to "list_view",
        FragmentOrderBinding::class.java to null,
    )

    @Test
    fun eachBindingInflatesItsLayoutWithEveryViewAndNamesAMissingOne() {
        for ((type, firstId) in bindings) {
            val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, LayoutInflater.from(context))
            // Static fields are skipped so that only the view fields count. The private root field
            // does not appear in type.fields, which lists public fields only.
            type.fields.filter { !Modifier.isStatic(it.modifiers) }.forEach { assertNotNull(type.simpleName + "." + it.name, it.get(binding)) }
            if (firstId == null) continue
            try {
                // A lone TextView has none of the required ids, so the first lookup fails. For
                // example, AGoodsListActivityBinding stops at list_view.
                type.getMethod("bind", android.view.View::class.java).invoke(null, LinearLayout(context).apply { addView(TextView(context)) })
                // Reached only if bind returned normally, which fails the test with the binding's
                // name.
                fail(type.simpleName)
            } catch (e: InvocationTargetException) {
                assertEquals("Missing required view with ID: com.cyvetro.ycdzzj:id/$firstId", (e.cause as NullPointerException).message)
            }
        }
    }
}
