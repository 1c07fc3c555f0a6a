/*
 * Obtains the reminder DAO from the shared database instance but exposes no operations on it.
 */
package com.velmelix.reminderios.database.repository

import android.app.Application
import com.velmelix.reminderios.database.RemiderDatabase

class RemiderRepository(app: Application){
    private val remiderDao = RemiderDatabase.getInstance(app).getRemiderDao()
}
