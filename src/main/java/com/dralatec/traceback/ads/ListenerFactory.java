package com.dralatec.traceback.ads;

import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Creates listeners that hand their callback arguments, followed by the extra arguments given at
 * creation, to a handler, and binds media player listeners through the agent.
 */
public final class ListenerFactory extends ScriptBridge {
 
	private static long xorKey = -5346298202918471041L;
 
	@SuppressWarnings("PointlessArithmeticExpression")
	private static  String decodeString(final String input) {
		final char[] aryJavaCiphertext = input != null ? input.toCharArray() : null ;
		final char[] result = BitShuffle.permute(xorKey, aryJavaCiphertext);
		for (int i = 4; i < result.length; i++) {
			result[i] = (char)(result[i] ^ result[i % 4] ^ (xorKey * (i - 4)));
		}
		return new String(result, 4, result.length - 4);
	}

/////////// Creation API ///////////
	
	public final Object createViewListener(final AdHandlerListener adHandlerListener, final List<Object> args, final ScopedRegistry scope) {
		try {
			final AdsHandler handler = getHandler(adHandlerListener, args, 0);
			final List listArgs = getArgsFrom(args, 1);
			ViewEvent.ViewEventListener listener = new ViewEvent.ViewEventListener() {
				@Override
				public final void onViewEvent(ViewEvent viewEvent, View view) {
					List<Object> allArgs = new ArrayList<Object>(Arrays.asList(this, viewEvent, view));
					allArgs.addAll(listArgs);
					handler.invoke(scope, adHandlerListener, allArgs);
				}
			};
			return listener;
		} catch (final Exception exception) {
			Logger.error(adHandlerListener.getTag(), decodeString("").intern(), exception);
			return null;
		}
	}
	
	public final Object createTouchListener(final AdHandlerListener adHandlerListener, final List<Object> args, final ScopedRegistry scope) {
		try {
			final AdsHandler handler = getHandler(adHandlerListener, args, 0);
			final List listArgs = getArgsFrom(args, 1);
			TouchListenerWrapper.TouchHandler listener = new TouchListenerWrapper.TouchHandler() {
				@Override
				public final boolean handleTouch(TouchListenerWrapper touchListener, View view, MotionEvent motionEvent) {
					List<Object> allArgs = new ArrayList<Object>(Arrays.asList(this, touchListener, view, motionEvent));;
					allArgs.addAll(listArgs);
					return handler.invoke(scope, adHandlerListener, allArgs).getValue();
				}
			};
			return listener;
		} catch (final Exception exception) {
			Logger.error(adHandlerListener.getTag(), decodeString("").intern(), exception);
			return null;
		}
	}
	
	public final Object createPlayerListener(final AdHandlerListener adHandlerListener, final List<Object> args, final ScopedRegistry scope) {
		try {
			final AdsHandler handler = getHandler(adHandlerListener, args, 0);
			final List listArgs = getArgsFrom(args, 1);
			PreparedListenerWrapper.PreparedHandler listener = new PreparedListenerWrapper.PreparedHandler() {
				@Override
				public final void handlePrepared(PreparedListenerWrapper preparedListener, MediaPlayer player) {
					List<Object> allArgs = new ArrayList<Object>(Arrays.asList(this, preparedListener, player));;
					allArgs.addAll(listArgs);
					handler.invoke(scope, adHandlerListener, allArgs);
				}
			};
			return listener;
		} catch (final Exception exception) {
			Logger.error(adHandlerListener.getTag(), decodeString("").intern(), exception);
			return null;
		}
	}
	
	public final Object createProgressListener(final AdHandlerListener adHandlerListener, final List<Object> args, final ScopedRegistry scope) {
		try {
			final AdsHandler handler = getHandler(adHandlerListener, args, 0);
			final List listArgs = getArgsFrom(args, 1);
			InfoEvent.InfoListener listener = new InfoEvent.InfoListener() {
				@Override
				public final boolean onInfo(InfoEvent infoEvent, MediaPlayer thisPlayer, int type, int extra) {
					List<Object> allArgs = new ArrayList<Object>(Arrays.asList(this, infoEvent, thisPlayer, type, extra));;
					allArgs.addAll(listArgs);
					return handler.invoke(scope, adHandlerListener, allArgs).getValue();
				}
			};
			return listener;
		} catch (final Exception exception) {
			Logger.error(adHandlerListener.getTag(), decodeString("").intern(), exception);
			return null;
		}
	}
	
	public final Object createEventListener(final AdHandlerListener adHandlerListener, final List<Object> args, final ScopedRegistry scope) {
		try {
			final AdsHandler handler = getHandler(adHandlerListener, args, 0);
			final List listArgs = getArgsFrom(args, 1);
			SeekEvent.SeekListener listener = new SeekEvent.SeekListener() {
				@Override
				public final void onSeek(SeekEvent seekEvent, MediaPlayer thisPlayer) {
					List<Object> allArgs = new ArrayList<Object>(Arrays.asList(this, seekEvent, thisPlayer));;
					allArgs.addAll(listArgs);
					handler.invoke(scope, adHandlerListener, allArgs);
				}
			};
			return listener;
		} catch (final Exception exception) {
			Logger.error(adHandlerListener.getTag(), decodeString("").intern(), exception);
			return null;
		}
	}
	
	public final Object createCompletionListener(final AdHandlerListener adHandlerListener, final List<Object> args, final ScopedRegistry scope) {
		try {
			final AdsHandler handler = getHandler(adHandlerListener, args, 0);
			final List listArgs = getArgsFrom(args, 1);
			StopEvent.StopListener listener = new StopEvent.StopListener() {
				@Override
				public final void onStop(StopEvent stopEvent, MediaPlayer thisPlayer) {
					List<Object> allArgs = new ArrayList<Object>(Arrays.asList(this, stopEvent, thisPlayer));;
					allArgs.addAll(listArgs);
					handler.invoke(scope, adHandlerListener, allArgs);
				}
			};
			return listener;
		} catch (final Exception exception) {
			Logger.error(adHandlerListener.getTag(), decodeString("").intern(), exception);
			return null;
		}
	}
	
	public final Object createLayoutChangeListener(final AdHandlerListener adHandlerListener, final List<Object> args, final ScopedRegistry registry) {
		try {
			final AdsHandler handler;
			final boolean direct;
			final List callArgs;
			handler = getHandler(adHandlerListener, args, 0);
			callArgs = getArgsFrom(args, 1);
			if (args.size() > 2)
				direct = getArgument(args, 2, Boolean.class);
			else
				direct = false;
			return new LayoutChangeListener(this, callArgs, direct, handler, registry, adHandlerListener);
		} catch (final Exception exception) {
			Logger.error(adHandlerListener.getTag(), decodeString("").intern(), exception);
			return null;
		}
	}
	
	public final Object createAttachStateListener(final AdHandlerListener adHandlerListener, final List<Object> args, final ScopedRegistry registry) {
		try {
			final AdsHandler attachHandler;
			final AdsHandler detachHandler;
			final boolean direct;
			final List callArgs;
			attachHandler = getHandler(adHandlerListener, args, 0);
			detachHandler = getHandler(adHandlerListener, args, 1);
			callArgs = getArgsFrom(args, 2);
			if (args.size() > 3)
				direct = getArgument(args, 3, Boolean.class);
			else
				direct = false;
			return new AttachStateListener(this, attachHandler, detachHandler, callArgs, direct, registry, adHandlerListener);
		} catch (final Exception exception) {
			Logger.error(adHandlerListener.getTag(), decodeString("").intern(), exception);
			return null;
		}
	}
	
	/**
	 * Constructs a broadcast receiver. args: the handler, then the extra arguments, where the
	 * third entry, if present, tells whether the handler runs directly instead of on the connector thread.
	 */
	public final Object createBroadcastListener(final AdHandlerListener adHandlerListener, final List<Object> args, final ScopedRegistry registry) {
		try {
			final AdsHandler handler;
			final boolean direct;
			final List callArgs;
			handler = getHandler(adHandlerListener, args, 0);
			callArgs = getArgsFrom(args, 1);
			if (args.size() > 2)
				direct = getArgument(args, 2, Boolean.class);
			else
				direct = false;
			return new BroadcastListener(this, direct, handler, registry, adHandlerListener, callArgs);
		} catch (final Exception exception) {
			Logger.error(adHandlerListener.getTag(), decodeString("").intern(), exception);
			return null;
		}
	}
 
	/**
	 * Constructs a gesture listener reporting confirmed single taps. args: the handler, then the extra
	 * arguments, where the third entry, if present, tells whether the handler runs directly.
	 */
	public final Object createGestureListener(final AdHandlerListener adHandlerListener, final List<Object> args, final ScopedRegistry registry) {
		try {
			final AdsHandler handler;
			final boolean direct;
			final List callArgs;
			handler = getHandler(adHandlerListener, args, 0);
			callArgs = getArgsFrom(args, 1);
			if (args.size() > 2)
				direct = getArgument(args, 2, Boolean.class);
			else
				direct = false;
			return new GestureTapListener(this, callArgs, direct, handler, registry, adHandlerListener);
		} catch (final Exception exception) {
			Logger.error(adHandlerListener.getTag(), decodeString("").intern(), exception);
			return null;
		}
	}
	
	/**
	 * Constructs a task that runs a handler with itself first. args: the handler, then the extra arguments.
	 */
	public final Object createDeferredCallback(final AdHandlerListener adHandlerListener, final List<Object> args, final ScopedRegistry registry) {
		return new DeferredCallback(this, getArgsFrom(args, 1), getHandler(adHandlerListener, args, 0), registry, adHandlerListener);
	}
	
/////////// Binding API ///////////
	
	/**
	 * Sets a prepared handler on a player. args: the player, the handler and an optional flag;
	 * without the flag the handler is wrapped to run on the connector thread.
	 */
	@SuppressWarnings("ConstantConditions")
	public final Object bindPlayerListener(final AdHandlerListener adHandlerListener, final List<Object> args) {
		final MediaPlayer player = getArgument(args, 0, MediaPlayer.class);
		final PreparedListenerWrapper.PreparedHandler preparedHandler = getArgument(args, 1, PreparedListenerWrapper.PreparedHandler.class);
		boolean direct = false;
		if (args.size() > 2)
			direct = getArgument(args, 2, Boolean.class);
		if (direct) {
			adHandlerListener.getAgent().setPreparedHandler(player, preparedHandler);
		} else {
			adHandlerListener.getAgent().setPreparedHandler(player, new PlayerListenerWrapper(this, adHandlerListener, preparedHandler));
		}
		return null;
	}
	
	/**
	 * Sets an info handler on a player. args: the player, the handler and an optional flag;
	 * without the flag the handler is wrapped to run on the connector thread.
	 */
	@SuppressWarnings("ConstantConditions")
	public final Object bindProgressListener(final AdHandlerListener adHandlerListener, final List<Object> args) {
		final MediaPlayer player = getArgument(args, 0, MediaPlayer.class);
		final InfoEvent.InfoListener handler = getArgument(args, 1, InfoEvent.InfoListener.class);
		boolean direct = false;
		if (args.size() > 2)
			direct = getArgument(args, 2, Boolean.class);
		if (direct) {
			adHandlerListener.getAgent().setInfoHandler(player, handler);
		} else {
			adHandlerListener.getAgent().setInfoHandler(player, new ProgressListenerWrapper(this, adHandlerListener, handler));
		}
		return null;
	}
 
	/**
	 * Sets a seek handler on a player. args: the player, the handler and an optional flag;
	 * without the flag the handler is wrapped to run on the connector thread.
	 */
	@SuppressWarnings("ConstantConditions")
	public final Object bindEventListener(final AdHandlerListener adHandlerListener, final List<Object> args) {
		final MediaPlayer player = getArgument(args, 0, MediaPlayer.class);
		final SeekEvent.SeekListener handler = getArgument(args, 1, SeekEvent.SeekListener.class);
		boolean direct = false;
		if (args.size() > 2)
			direct = getArgument(args, 2, Boolean.class);
		if (direct) {
			adHandlerListener.getAgent().setSeekHandler(player, handler);
		} else {
			adHandlerListener.getAgent().setSeekHandler(player, new EventListenerWrapper(this, adHandlerListener, handler));
		}
		return null;
	}

	/**
	 * Sets a touch handler on a view. args: the view, the handler and an optional flag;
	 * without the flag the handler is wrapped to run on the connector thread.
	 */
	@SuppressWarnings("ConstantConditions")
	public final Object bindTouchListener(final AdHandlerListener adHandlerListener, final List<Object> args) {
		final View view = getArgument(args, 0, View.class);
		final TouchListenerWrapper.TouchHandler handler = getArgument(args, 1, TouchListenerWrapper.TouchHandler.class);
		boolean direct = false;
		if (args.size() > 2)
			direct = getArgument(args, 2, Boolean.class);
		if (direct) {
			adHandlerListener.getAgent().setTouchHandler(view, handler);
		} else {
			adHandlerListener.getAgent().setTouchHandler(view, new TouchHandlerWrapper(this, adHandlerListener, handler));
		}
		return null;
	}

	/**
	 * Sets a click handler on a view. args: the view, the handler and an optional flag;
	 * without the flag the handler is wrapped to run on the connector thread.
	 */
	@SuppressWarnings("ConstantConditions")
	public final Object bindViewListener(final AdHandlerListener adHandlerListener, final List<Object> args) {
		final View view = getArgument(args, 0, View.class);
		final ViewEvent.ViewEventListener handler = getArgument(args, 1, ViewEvent.ViewEventListener.class);
		boolean direct = false;
		if (args.size() > 2)
			direct = getArgument(args, 2, Boolean.class);
		if (direct) {
			adHandlerListener.getAgent().setViewHandler(view, handler);
		} else {
			adHandlerListener.getAgent().setViewHandler(view, new ViewListenerWrapper(this, adHandlerListener, handler));
		}
		return null;
	}

	/**
	 * Sets a completion handler on a player. args: the player, the handler and an optional flag;
	 * without the flag the handler is wrapped to run on the connector thread.
	 */
	@SuppressWarnings("ConstantConditions")
	public final Object bindCompletionListener(final AdHandlerListener adHandlerListener, final List<Object> args) {
		final MediaPlayer player = getArgument(args, 0, MediaPlayer.class);
		final StopEvent.StopListener handler = getArgument(args, 1, StopEvent.StopListener.class);
		boolean direct = false;
		if (args.size() > 2)
			direct = getArgument(args, 2, Boolean.class);
		if (direct) {
			adHandlerListener.getAgent().setStopHandler(player, handler);
		} else {
			adHandlerListener.getAgent().setStopHandler(player, new CompletionListenerWrapper(this, adHandlerListener, handler));
		}
		return null;
	}
}
