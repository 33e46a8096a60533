/*
 * A dialog whose binding wraps a new TextView built on its context.
 */
package com.media.blued_app.dialog

class SignRemindDialog(context: android.content.Context) : android.app.Dialog(context) {
    val binding = com.media.blued_app.databinding.DialogSignRemindBinding(android.widget.TextView(context))
}
