/*
 * Drives the list sheet two ways: from Home's add button, and from the info button on a list row
 * in edit mode. Each saved list is checked through Home's rows and its loaded categories. Every
 * test runs freshApp and then startApp, so Home already shows one default list before anything is
 * added. Colours are read back from the tint of the row's icon, which is where a list's colour
 * shows on screen.
 */
package com.velmelix.reminderios

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velmelix.reminderios.`object`.Category
import com.velmelix.reminderios.ui.addlist.AddListFragment
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddListTest {
    @Before
    fun fresh() = freshApp()

    /**
     * The sheet is shown on Home's parent fragment manager under this tag; the cast fails the test
     * if another fragment holds it.
     */
    private fun sheet(app: App) = app.home.parentFragmentManager.findFragmentByTag("AddListFragment") as AddListFragment
    /**
     * A list row shows its colour as the background tint of its icon, and defaultColor is that
     * tint with no view state applied.
     */
    private fun tint(row: View) = row.findViewById<View>(R.id.imgCategory).backgroundTintList!!.defaultColor

    @Test
    fun addGroceriesWithTheThirdColour_anEmptyNameCannotBeSaved() {
        val app = startApp()
        tap(app.v(R.id.btnAddList))
        val s = sheet(app)
        val name = s.requireView().findViewById<TextView>(R.id.edtTitleList)
        val done = s.requireView().findViewById<View>(R.id.btnAddList)
        // Typing and then clearing gives the name field a real change to an empty value, which
        // leaves done disabled, and a tap on done must keep the sheet open.
        name.text = "x"; name.text = ""
        tap(done)
        assertTrue(s.isAdded); assertFalse(done.isEnabled)
        name.text = "Groceries"
        // The third swatch, index 2, is expected to save the colour checked at the end.
        tap(s.requireView().findViewById<RecyclerView>(R.id.rcvChooseColor).rows()[2])
        tap(done)
        // Two rows means the default list plus Groceries.
        until("added") { app.lists.childCount == 2 }
        assertFalse(s.isAdded)
        val row = app.lists.row("Groceries")
        // The first text on a list row is its reminder count, which is zero for a new list.
        assertEquals("0", row.texts()[0])
        assertEquals(Color.parseColor("#FFBD3E"), tint(row))
    }

    @Test
    fun editingAListKeepsItsIdAndItsReminders() {
        val app = startApp()
        app.home.categoryViewModel!!.insertCategory(Category(name = "Groceries", color = "#FFBD3E"))
        until("list") { app.home.listCategory.size == 2 }
        // Ids come from the database, so the test reads the one Groceries was given and later
        // checks that the edit kept it.
        val id = app.home.listCategory.first { it.name == "Groceries" }.id
        app.addReminder("Eggs", "", LocalDateTime.now(), id)
        until("count") { app.lists.row("Groceries").texts()[0] == "1" }
        tap(app.v(R.id.btnEditHome))
        // The info button is only reached in edit mode, which is why edit mode is switched on
        // first.
        tap(app.lists.row("Groceries").findViewById(R.id.btnInfo))
        val v = sheet(app).requireView()
        val name = v.findViewById<TextView>(R.id.edtTitleList)
        assertEquals("Groceries", name.text.toString())
        name.text = "Shopping"
        tap(v.findViewById<RecyclerView>(R.id.rcvChooseColor).rows()[3])
        tap(v.findViewById(R.id.btnAddList))
        tap(app.v(R.id.btnEditHome))
        until("renamed") { app.lists.rows().any { "Shopping" in it.texts() } }
        // One Shopping list with the old id, and still two lists in all, show the sheet updated
        // the row instead of inserting a copy.
        assertEquals(listOf(id), app.home.listCategory.filter { it.name == "Shopping" }.map { it.id })
        assertEquals(2, app.home.listCategory.size)
        val row = app.lists.row("Shopping")
        assertEquals("1", row.texts()[0])
        assertEquals(Color.parseColor("#19C560"), tint(row))
        assertEquals(id, app.home.listReminder.single().categoryId)
    }

    @Test
    fun theOtherListSheetKeepsTheColourWhenOnlyTheNameChanges() {
        val app = startApp()
        app.home.categoryViewModel!!.insertCategory(Category(name = "Garden", color = "#19C560"))
        until("list") { app.home.listCategory.size == 2 }
        // A second sheet class, in the add_list package, is built from an existing category and
        // shown under its own tag. Only the name changes, so the stored colour must stay as it
        // was.
        com.velmelix.reminderios.ui.add_list.AddListFragment.create(app.home.listCategory.first { it.name == "Garden" })
            .show(app.home.parentFragmentManager, "OtherListSheet")
        idle(500)
        val v = app.home.parentFragmentManager.findFragmentByTag("OtherListSheet")!!.requireView()
        v.findViewById<TextView>(R.id.edtTitleList).text = "Yard"
        tap(v.findViewById(R.id.btnAddList))
        until("renamed") { app.home.listCategory.any { it.name == "Yard" } }
        assertEquals("#19C560", app.home.listCategory.first { it.name == "Yard" }.color)
    }
}
