/*
 * The chrome client of the web view InputActionMapper (case 12) builds: the platform's default
 * handling of dialogs, titles and progress, with nothing of its own.
 */
package app.webview

import android.webkit.WebChromeClient

class WebChromeHandler : WebChromeClient()
