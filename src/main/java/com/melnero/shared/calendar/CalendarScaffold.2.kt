/*
 * Shows a lazily built vertical list of 100 padded, full-width text rows inside the caller's
 * content padding. renderColumn passes its LazyListScope to addItems, which registers the rows and
 * draws each one through renderItem.
 */
package com.melnero.shared.calendar

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun renderColumn(values: PaddingValues) {
    LazyColumn(
        contentPadding = values,
    ) {
        addItems(this)
    }
}

@Composable
fun LazyItemScope.renderItem(i: Int) {
    Text(
        text = "Item ${i}",
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
    )
}

fun addItems(scope: LazyListScope) {
    // Indices 0 through 99 reach renderItem, so the rows read "Item 0" to "Item 99".
    scope.items(100) {
        renderItem(it)
    }
}
