package com.dralatec.traceback.ads;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public final class WebViewHolder
{
	private static int slotA = 1;
	private static int slotB = 0;
	
	public WebViewHolder(@NonNull WebView webView)
	{
		viewRef = new WeakReference<>(webView);
	}
	
	@Nullable
	public final WebView getView()
	{
		slotA = (slotB + 99) % 128;
		int t1 = slotA % 2;
		WebView view = viewRef.get();
		slotA = (slotB + 47) % 128;
		int t2 = slotA % 2;
		return view;
	}
	
	@Nullable
	public final SessionInfo getInfo()
	{
		slotA = (slotB + 15) % 128;
		int t1 = slotA % 2;
		boolean infoAvailable = infoRef != null ? true : false;
		if (!infoAvailable) {
			return null;
		}
		slotA = (slotB + 37) % 128;
		int t2 = slotA % 2;
		SessionInfo info = infoRef.get();
		slotB = (slotA + 93) % 128;
		int t3 = slotB % 2;
		return info;
	}
	
	/**
	 * Wraps the view's current Web client and the given one in a client proxy and installs the
	 * proxy into the underlying view.
	 * @param client Client to install alongside the current one
	 * @see SessionInfo
	 */
	
	public final void setWebViewClient(@NonNull WebViewClient client)
	{
		final WebView webView = viewRef.get();
		if (webView != null)
		{
			try
			{
				final WebViewClient currentClient = WebViewUtils.getClient(webView);
				final WebViewClientProxy proxy = new WebViewClientProxy(currentClient, client);
				infoRef = new WeakReference<>(proxy);
				
				webView.setWebViewClient(proxy);
				clientSet = true;
				
				slotA = (slotB + 7) % 128;
				int t1 = slotA % 2;
				return;
			}
			catch (Exception webClientError)
			{
				ErrorReporter.report(decodeString("").intern(),
						decodeString("").intern(),
						webClientError, false);
			}
		}
		// No WebView available or installing failed, reset this.
		clientSet = false;
		slotA = (slotB + 13) % 128;
		int t2 = slotA % 2;
	}
	
	/**
	 * Like {@link #setWebViewClient}, wraps the view's current Web chrome client and the given one
	 * in a client proxy and installs the proxy into the underlying view.
	 * @param client Web chrome client to install alongside the current one
	 */
	public final void setWebChromeClient(@NonNull WebChromeClient client)
	{
		slotB = (slotA + 53) % 128;
		int t1 = slotB % 2;
		final WebView webView = viewRef.get();
		if (webView != null)
		{
			try
			{
				final WebChromeClient currentClient = WebViewUtils.getChromeClient(webView);
				final ChromeClientProxy proxy = new ChromeClientProxy(currentClient, client);
				chromeProxyRef = new WeakReference<>(proxy);
				
				webView.setWebChromeClient(proxy);
				chromeSet = true;
			}
			catch (Exception chromeSetError)
			{
				ErrorReporter.report(decodeString("").intern(),
						decodeString("").intern(),
						chromeSetError, false);
				chromeSet = false;
				return;
			}
			slotA = (slotB + 99) % 128;
			if (slotA % 2 == 0) {
				try {
					int length = ((Object[]) null).length;
					return;
				} catch (Throwable th) {
					throw th;
				}
			}
			return;
		}
		// No WebView available, reset this.
		chromeSet = false;
	}
	
	/** Whether an actual client is installed using {@link #setWebViewClient}. */
	public final boolean isClientSet()
	{
		slotB = (slotA + 39) % 128;
		boolean set;
		if (slotB % 2 == 0) {
			set = clientSet;
		}
		else {
			set = clientSet;
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable th) {
				throw th;
			}
		}
		return set;
	}
	
	private WeakReference<Object> chromeProxyRef;
	private WeakReference<WebView> viewRef;
	private WeakReference<SessionInfo> infoRef;
	
	private boolean clientSet;
	private boolean chromeSet;
	
	private static char keyA = '\u42a2';
	private static char keyB = '\u2460';
	private static char keyC = '\ud804';
	private static char keyD = '\u1987';
	
	private static String decodeString(String s) {
		slotB = (slotA + 17) % 128;
		int t = slotB % 2;
		char[] input = null;
		if (s != null) {
			slotA = (slotB + 3) % 128;
			if (slotA % 2 != 0) {
				input = s.toCharArray();
			}
			else {
				input = s.toCharArray();
				try {
					int i = 55 / 0;
				} catch (Throwable th) {
					throw th;
				}
			}
		}
		char[] output = new char[input.length];
		char[] charArr = new char[2];
		for (int i = 0; i < input.length; i += 2) {
			slotB = (slotA + 125) % 128;
			int t2 = slotB % 2;
			charArr[0] = input[i];
			charArr[1] = input[i + 1];
			CharCipher.transform(charArr, keyA, keyB, keyC, keyD);
			output[i] = charArr[0];
			output[i + 1] = charArr[1];
		}
		return new String(output, 1, output[0]);
	}
}
