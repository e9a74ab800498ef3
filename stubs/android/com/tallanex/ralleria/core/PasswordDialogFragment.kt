// Stand-in for the OpenVPN client library's PasswordDialogFragment: shows the server's text challenge.
package com.tallanex.ralleria.core

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.DialogFragment

/** OK only closes the dialog: there is no server here to send the answer to. */
class PasswordDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString(EXTRA_CHALLENGE_TXT))
            .setView(EditText(requireContext()))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        private const val EXTRA_CHALLENGE_TXT = "com.tallanex.ralleria.core.CR_TEXT_CHALLENGE"

        /** Null when the intent carries no challenge text. finish is ignored: OK only dismisses. */
        fun newInstance(intent: Intent, @Suppress("UNUSED_PARAMETER") finish: Boolean): PasswordDialogFragment? {
            val challenge = intent.getStringExtra(EXTRA_CHALLENGE_TXT) ?: return null
            return PasswordDialogFragment().apply {
                arguments = Bundle().apply { putString(EXTRA_CHALLENGE_TXT, challenge) }
            }
        }
    }
}
