package com.dralatec.traceback.ads;

import android.graphics.Bitmap;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/** Represents a Web view to which client proxies have been attached, and where
 events occur. */
public final class WebViewSession implements WebEventHandler
{
	private boolean delegateUrls;
	private Set<WebEventHandler> listeners = new HashSet<>();
	private WebViewHolder holder;
	private String prefix;
	private static Map<WebView, WebViewSession> sessions = new WeakHashMap<>();
	/** Set by the session's client once a page has finished loading (or a link was followed). */
	private boolean isLoaded = false;
	
	private WebViewSession(@NonNull WebView view, @NonNull String prefix, boolean delegateUrls)
	{
		this.prefix = prefix;
		holder = new WebViewHolder(view);
		this.delegateUrls = delegateUrls;
		final WebViewSession session = this;
		
		
		holder.setWebViewClient(new WebViewClient()
		{
			private String originalUrl;
			private boolean callable = false;
			private boolean hasLoaded = false;
			
			{
				originalUrl = null;
			}
			
			@Override
			public final void onPageStarted(WebView view, String url, Bitmap favicon)
			{
				session.onPageLoaded(view);
				hasLoaded = false;
			}
			
			@Override
			public final void onPageFinished(WebView view, String url)
			{
				session.onPageLoaded(view);
				hasLoaded = true;
				callable = false;
				isLoaded = true;
				
				if (originalUrl == null) {
					originalUrl = view.getOriginalUrl();
				}
			}
			
			
			@Override
			public final boolean shouldOverrideUrlLoading(WebView view, final String url)
			{
				boolean isUrl = false;
				// Look for the session prefix in the URL and dispatch accordingly.
				if (url.startsWith(session.prefix))
				{
					// Remember the original URL.
					originalUrl = view.getOriginalUrl();
					session.onHookMessage(view, session.prefix, url.substring(session.prefix.length()));
					isUrl = true;
				}
				
				// If not recognized, keep going the usual way.
				if (isUrl)
				{
					return true;
				}
				
				
				// Remember the first original URL.
				if (originalUrl == null) {
					originalUrl = view.getOriginalUrl();
				}
				
				// If a click happened, let session know.
				boolean didClick = hasLoaded && isLoaded || view.getOriginalUrl() != null && originalUrl != null && !view.getOriginalUrl().equals(originalUrl);
				session.onUrlLoading(view, url, didClick);
				isLoaded = true;
				hasLoaded = false;
				
				// Get the client proxy and check whether a custom client is in use.
				final SessionInfo info = session.holder.getInfo();
				
				// If no custom client is in use and delegation is enabled, let WebViewUtils handle the URL.
				final boolean userIsOverridingUrlLoads = info.getWebViewClient() != null && !info.getWebViewClient().getClass().equals(WebViewClient.class);
				if (!userIsOverridingUrlLoads && session.delegateUrls)
				{
					return WebViewUtils.handleUrl(view, url);
				}
				return false;
			}
			
			@Override
			@RequiresApi(api = 24)
			public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
			{
				// Invokes the String-based variant defined above.
				return shouldOverrideUrlLoading(view, request.getUrl().toString());
			}
		});
		
		holder.setWebChromeClient(new WebChromeClient()
		{
			private boolean progressDone = false;
			
			@Override
			public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result)
			{
				// Forward the prompt message to the listeners.
				session.onPrompt(view, message);
				return false;
			}
			
			@Override
			public final void onProgressChanged(WebView view, int newProgress)
			{
				// Report the first time full progress is reached.
				if (newProgress == 100 && !progressDone)
				{
					progressDone = true;
					session.onPageLoaded(view);
				}
			}
		});
	}
	
	
	/** Returns a previously allocated Web session to manage the given view, or creates one if none
	 * was attached. */
	@NonNull
	public static WebViewSession getOrCreate(@NonNull WebView view, @NonNull String prefix, boolean delegateUrls)
	{
		WebViewSession session = sessions.get(view);
		if (session == null) {
			session = new WebViewSession(view, prefix, delegateUrls);
			sessions.put(view, session);
		}
		
		return session;
	}
	
	/** Add a listener for event notifications. */
	public final void addListener(@NonNull WebEventHandler listener) {
		listeners.add(listener);
	}
	
	/** Remove a listener for event notifications. */
	public final void removeListener(@NonNull WebEventHandler listener) {
		listeners.remove(listener);
	}
	
	/** Returns whether an actual client has been attached to the managed view yet. */
	public final boolean isClientSet() {
		return holder.isClientSet();
	}
	
	/** Returns whether a page of the managed view has finished loading. */
	public final boolean isLoaded() {
		return isLoaded;
	}
	
	/** Returns the view managed by this session. */
	@Nullable
	public final WebView getView() {
		return holder.getView();
	}
	
	@Nullable
	public final SessionInfo getInfo() {
		return holder.getInfo();
	}
	
	/** Fired when a page starts or finishes loading, or first reaches full progress. */
	@Override
	public final void onPageLoaded(@NonNull WebView view) {
		// Iterate over a shallow copy of the set.
		for (WebEventHandler listener : new HashSet<>(listeners))
		{
			if (listener != null) {
				listener.onPageLoaded(view);
			}
		}
	}
	
	/** Fired whenever the Web view loads a URL starting with the session prefix. */
	@Override
	public final void onHookMessage(@NonNull WebView view, @NonNull String prefix, @NonNull String data) {
		// Iterate over a shallow copy of the set.
		for (WebEventHandler listener : new HashSet<>(listeners))
		{
			if (listener != null) {
				listener.onHookMessage(view, prefix, data);
			}
		}
	}
	
	/** Fired when a URL without the session prefix is about to load on the Web view. */
	@Override
	public final void onUrlLoading(@NonNull WebView view, @NonNull String url, boolean isClick) {
		for (WebEventHandler listener : new HashSet<>(listeners))
		{
			if (listener != null) {
				listener.onUrlLoading(view, url, isClick);
			}
		}
	}
	
	/** Fired when a JavaScript prompt occurs on the Web view. */
	@Override
	public final void onPrompt(@NonNull WebView view, @NonNull String text) {
		for (WebEventHandler listener : new HashSet<>(listeners))
		{
			if (listener != null) {
				listener.onPrompt(view, text);
			}
		}
	}
}
