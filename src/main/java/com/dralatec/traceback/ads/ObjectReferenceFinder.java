/*
 * Finds, by reflection, a value reachable from a start object through fields and through
 * collection and map elements that a FieldFilter accepts, and returns a FieldAccessor chain
 * recording how it was reached. search first replays a path cached per type key, and falls back to
 * a depth-first walk through visit and visitHit. These share a SearchState that holds the visited
 * set, the found set and the PathCursor mirroring the current path. After a successful walk that
 * cursor is cached, and searchPath with traverse replays it by following field lists and scanning
 * container elements between them. findStrings reuses the walk to gather string values.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import com.dralatec.traceback.LogUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ObjectReferenceFinder {

	/**
	 * Maps a type key from SearchOptions.keyFor to the cursor of the last successful walk; an
	 * entry is removed once replaying it no longer yields an accepted hit.
	 */
	private Map<SearchOptions.TypeKey, PathCursor> cache =
			new HashMap<SearchOptions.TypeKey, PathCursor>();
    /**
     * Read once when the finder is built, so logFound and logMiss follow the option's value at
     * construction, not later changes.
     */
    private boolean loggingEnabled =
            TracebackImpl.getInstance().getPendingOption();

	public <T> FieldAccessor<T> find(Object start,
									 FieldFilter filter, FieldLister lister,
									 List<String> types, int maxDepth,
									 boolean followWeakPointers) {
		return this.search(start, new SearchOptions.SearchOptionsBuilder().setDeep
				(followWeakPointers).build(filter, lister, types, maxDepth));
	}

	public <T> FieldAccessor<T> search(Object start, SearchOptions options) {
		long startMillis = System.currentTimeMillis();
		SearchOptions.TypeKey typeKey = options.keyFor(start.getClass());
		PathCursor cursor = this.cache.get(typeKey);
		// A cached path is used only if the value it reaches still passes the filter; otherwise
		// the entry is dropped and the full walk below runs.
		if (cursor != null) {
			FieldAccessor<T> hit = this.searchPath(start, cursor);
			if (hit != null && this.matches(options.getFilter(), hit)) {
				this.logFound(hit, start,
						decryptString(0, '\ucc25'
								,
								19).intern() + (System.currentTimeMillis() - startMillis) +
								decryptString(19, '\ue4ef'
										,
										2).intern());
				return hit;
			}
			this.logMiss(start, decryptString(21, '\u202c'
					,
					9).intern());
			this.cache.remove(typeKey);
		}
		SearchState<T> state = new SearchState<T>(options);
		FieldAccessor<T> hit = this.visit(start, state, 0, null);
		if (hit != null) {
			this.logFound(hit, start,
					decryptString(30, '\0'
							,
							9).intern() + (System.currentTimeMillis() - startMillis) +
							decryptString(39, '\u7c3c'
									,
									4).intern() + state.getVisited().size() +
							decryptString(43, '\0'
									,
									15).intern());
			// The cursor still holds the path to the hit because visit and visitHit return before
			// popping, so caching it records the route.
			this.cache.put(typeKey, state.getCursor());
			return hit;
		} else {
			this.logFound(null, start,
					decryptString(58, '\0'
							,
							13).intern() + (System.currentTimeMillis() - startMillis) +
							decryptString(39, '\u7c3c'
									,
									4).intern() + state.getVisited().size() +
							decryptString(43, '\0'
									,
									15).intern());
		}
		return null;
	}

	private <T> FieldAccessor<T> searchPath(Object start, PathCursor cursor) {
		try {
			// Path element 0 is the field list from start to the first container, and each later
			// element is applied to one element of the preceding container. Any exception, such as
			// an empty path list or a null weak reference, is logged and yields null, which search
			// treats as a miss.
			FieldAccessor<T> hit = this.buildFieldChain(start, (List<Field>) cursor.getPath().get(0), null);
			return this.traverse(hit, cursor, 1);
		} catch (Exception e) {
			LogUtils.LogError(decryptString(71, '\0'
						,
						19).intern(),
					decryptString(90, '\0'
							,
							35).intern(),
					e);
			return null;
		}
	}

	private <T> FieldAccessor<T> traverse(FieldAccessor hit, PathCursor cursor, int pos) {
		if (pos >= cursor.getPath().size()) {
			return hit;
		} else {
			List<Field> next = (List<Field>) cursor.getPath().get(pos);
			Object value = hit.getValue();
			// Both collections and maps are expanded here regardless of the options, since the
			// cached path already placed a container at this point.
			List children = toList(value, true, true);
			if (children == null) {
				LogUtils.LogError(decryptString(71, '\0'
							,
							19).intern(),
						decryptString(125, '\u99eb'
								,
								37).intern() + value.getClass());
			} else {
				Iterator iterator = children.iterator();

				while (iterator.hasNext()) {
					Object container = iterator.next();

					try {
						// The first element whose chain builds without an exception settles this
						// level; its deeper result is returned even if null, and later elements
						// are not tried.
						FieldAccessor nextHit = this.buildFieldChain(container, next,
								newContainerHit(value, container, hit));
						if (nextHit != null) {
							return this.traverse(nextHit, cursor, pos + 1);
						}
					} catch (Exception e) {
						// an element that no longer matches the cached path is skipped
					}
				}
			}

			return null;
		}
	}

	/**
	 * Follows the fields in order, reading each value off the previous one; a WeakReference-typed
	 * field is replaced by its referent, and a null reference there throws to the caller. Each
	 * step links a FieldHit for the field and its owner onto the previous hit, so the result is
	 * the last link, or head when the path is empty.
	 */
	private static <T> FieldAccessor<T> buildFieldChain(Object start, List<Field> path, FieldAccessor head) throws IllegalAccessException {
		Object cur = start;
		FieldAccessor<T> hit = head;

		Field field;
		Object value;
		for (Iterator iterator = path.iterator(); iterator.hasNext(); cur = value) {
			field = (Field) iterator.next();
			if (WeakReference.class.isAssignableFrom(field.getType())) {
				value = ((WeakReference) field.get(cur)).get();
			} else {
				value = field.get(cur);
			}

			FieldHit<T> current = new FieldHit<T>(field, cur, hit);
			hit = current;
		}

		return hit;
	}

	private <T> FieldAccessor<T> visit(Object cur,
									   SearchState<T> state,
									   int depth,
									   FieldAccessor fieldHit) {
		// Reaching exactly the maximum depth ends this branch; depth only counts up from 0, so a
		// negative limit never matches and disables the check.
		if (depth != state.getOptions().getMaxDepth()) {
			if (cur != null) {
				if (!state.getVisited().contains(cur)) {
					// An Activity is scanned only as the starting object; one reached through a
					// field is neither scanned nor marked visited.
					if (depth > 0 && cur instanceof Activity) {
						return null;
					}
					// Marked before its fields are scanned, so a cycle back to this object stops
					// at the contains check above.
					state.getVisited().add(cur);
					try {
						Field[] declaredFields = null;
						if (state.getOptions().getLister() != null) {
							declaredFields = state.getOptions().getLister().listFields(cur);
						} else {
							Class<?> cursor = cur.getClass();
							// getDepth bounds how many classes, from cur's own class up through
							// superclasses, have their declared fields appended; with 0 nothing is
							// appended.
							int maxDepth = state.getOptions().getDepth(depth);

							Field[] path = cursor.getDeclaredFields();
							for (; cursor != null; cursor =
									cursor.getSuperclass()) {
								if (maxDepth == 0) {
									break;
								}

								path = ReflectUtils.concatFields(path, cursor.getDeclaredFields());
								--maxDepth;
							}

							declaredFields = path;
						}
						PathCursor pathCursor = state.getCursor();
						Field[] fields = declaredFields;
						int length = declaredFields.length;

						for (int index = 0; index < length; ++index) {
							Field f = fields[index];
							f.setAccessible(true);
							pathCursor.push(f);
							FieldAccessor<T> res = this.visitHit(
									new FieldHit(f, cur, fieldHit), state, depth);
							// With isStopAtFirst false the first match ends the walk with the
							// field still pushed; otherwise the loop goes on so further matches
							// are reached.
							if (res != null) {
								if (!state.isStopAtFirst()) {
									return res;
								}
							}
							pathCursor.pop(f);
						}
					} catch (Throwable e) {
						LogUtils.LogError(decryptString(71, '\0'
									,
									19).intern(),
								decryptString(162, '\0'
										,
										25).intern(),
								e);
					}

				}
			}
		}
		return null;
	}

	/**
	 * Handles one reached value at the depth of the object holding it; only visit, entered for a
	 * listed-package value or a live weak target, adds one. Container elements come back here at
	 * the same depth, so a list inside a list costs no depth.
	 */
	private FieldAccessor visitHit(FieldAccessor cur, SearchState state, int depth) {
		Object curObj = cur.getValue();
		FieldAccessor result = null;
		if (!state.getVisited().contains(curObj)) {
			// Values already collected are skipped so each one is recorded once.
			if (state.getFound().contains(curObj)) {
				return null;
			}
			if (state.getOptions().isMatchAt(depth)) {
				if (matches(state.getOptions().getFilter(), cur)) {
					if (state.isStopAtFirst()) {
						state.markMatched(curObj);
					}
					return cur;
				}
			}
			if (curObj instanceof WeakReference) {
				if (((WeakReference) curObj).get() != null) {
					if (state.getOptions().shouldFollowWeak(depth)) {
						WeakReference weakCur = (WeakReference) curObj;
						Object target = weakCur.get();
						List types = state.getOptions().getTypes();
						// A target whose class is outside the listed packages falls through to the
						// checks below, which then examine the WeakReference object itself.
						boolean followTarget = target != null &&
								ReflectUtils.isInPackages(target.getClass(), types);
						if (followTarget) {
							return this.visit(weakCur.get(), state, depth + 1, cur);
						}
					}
				}
			}
			List types1 = state.getOptions().getTypes();
			boolean continueTraversal = curObj == null ?
					false :
					ReflectUtils.isInPackages(curObj.getClass(), types1);
			if (continueTraversal) {
				return this.visit(curObj, state, depth + 1, cur);
			} else {
				// In deep mode a value outside the listed packages is marked visited, so another
				// field pointing at the same container will not expand it again.
				if (state.getOptions().isDeep() && curObj != null) {
					state.getVisited().add(curObj);
				}
				SearchOptions options = state.getOptions();
				List children = toList(curObj,
						options.includeCollectionsAt(depth),
						options.includeMapsAt(depth));
				PathCursor cursor = state.getCursor();
				if (children != null) {
					Iterator iterator = children.iterator();
					while (iterator.hasNext()) {
						Object element = iterator.next();
						FieldAccessor childHit = newContainerHit(
								curObj,
								element,
								cur);
						// enterNode and exitNode bracket each element in the cursor; a returned
						// match skips exitNode, so the cursor keeps the container step.
						cursor.enterNode();
						result = this.visitHit(childHit, state, depth);
						if (result != null) {
							if (!state.isStopAtFirst()) {
								return result;
							}
						}
						cursor.exitNode();
					}
				}
			}
		}
		return result;
	}

	public List<String> findStrings(Object start,
									List<String> types,
									int maxDepth) {
		FieldFilter filter = new FieldFilter() {
			@Override
			public boolean accepts(FieldAccessor hit) {
				return hit.getValue() instanceof String;
			}
		};
		// The filter accepts any String value; the returned list is a copy of whatever the walk
		// put in the found set.
		SearchOptions options = new SearchOptions.SearchOptionsBuilder()
				.setIncludeSelf(true)
				.setFollowCollections(true)
				.setMaxDepth(-1)
				.build(filter, types, maxDepth);
		SearchState<String> state = new SearchState<String>(options);
		state.start();
		this.visit(start, state, 0, null);
		return new ArrayList<String>(state.getFound());
	}

	/**
	 * A filter that throws counts as a rejection, so one bad value does not abort the search.
	 */
	private static boolean matches(FieldFilter filter, FieldAccessor hit) {
		try {
			return filter.accepts(hit);
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Copies the container so iteration runs over a snapshot. Map values come first, then keys, so
	 * {a=1} gives [1, a]. Anything else gives null, including a collection when includeCollections
	 * is false.
	 */
	private static List toList(Object container, boolean includeCollections, boolean includeMaps) {
		Object res = null;
		if (container instanceof Collection) {
			if (includeCollections) {
				return new ArrayList((Collection) container);
			}
		}
		if (container instanceof Map && includeMaps) {
			res = new ArrayList(((Map) container).values());
			((ArrayList) res).addAll(((Map) container).keySet());
		}
		return (List) res;
	}


	public static <T> FieldAccessor<T> newFieldHit(Field field, Object ein) {
		return new FieldHit<T>(field, ein, null);
	}

	private static <T> FieldAccessor<T> newContainerHit(Object father,
														Object element,
														FieldAccessor hit) {
		// Gives null for a non-container father; traverse and visitHit only pass values that
		// toList has already expanded.
		return father instanceof Collection ?
				new FieldHit<T>((Collection<T>) father, element, hit) :
				father instanceof Map ?
						new FieldHit<T>((Map<T, T>) father, element, hit) :
						null;
	}

	// Obfuscation support
	private static char[] encodedChars = {};
	private static long xorKey = 3069811723861397438L;

	/**
	 * A non-null hit also appends its value after the suffix; both forms are debug lines, while
	 * logMiss reports at error level.
	 */
	private void logFound(FieldAccessor hit, Object start, String suffix) {
		if (!loggingEnabled) {
			return;
		}
		if (hit != null) {
			LogUtils.LogDebug(decryptString(71, '\0'
							,
							19).intern(),
					start + decryptString(187, '\0'
							,
							2).intern() + suffix + decryptString(189, '\0'
							,
							8).intern() +
							hit.getValue());
			return;

		}
		LogUtils.LogDebug(decryptString(71, '\0'
						,
						19).intern(),
				start + decryptString(187, '\0'
						,
						2).intern() + suffix);
	}

	private void logMiss(Object start, String suffix) {
		if (!loggingEnabled) {
			return;
		}

		LogUtils.LogError(decryptString(71, '\0'
						,
						19).intern(),
				start + decryptString(187, '\0'
						,
						2).intern() + suffix);
	}

	/**
	 * Each output char is the XOR of table entry start+i, i times xorKey and the given char, cut
	 * to 16 bits; start+len must stay within encodedChars.
	 */
	private static String decryptString(int start, char encodedLen, int len) {
		char[] buf = new char[len];
		for (int i = 0; i < len; i++) {
			buf[i] = (char) (encodedChars[start + i] ^ (i * xorKey) ^ encodedLen);
		}
		return new String(buf);
	}
}
