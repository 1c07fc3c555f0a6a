package com.velmelix.reminderios.ui.mainfragment

/**
 * Package-level log tag; the listreminder package has its own TAG.
 */
const val TAG = "HomeFragment"
