package com.ralrolix.al.bean

/**
 * Link preview of a web page: its title, preview image url and canonical url. A field the page does
 * not give is blank, never null.
 */
data class MetaData(val title: String, val imageUrl: String, val url: String)
