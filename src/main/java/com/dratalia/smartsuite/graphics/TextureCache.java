/*
 * Keeps a process-wide table of textures keyed by integer, shared through INSTANCE. addFile gives
 * file-backed entries negative keys counting down from -1000, and registerGlTexture stores an
 * entry under a caller-chosen key. markTemporary flags every negative-key entry, and deleteMarked,
 * called with a GL context, frees the flagged textures and drops their entries. Every table change
 * happens under the cache's monitor.
 */
package com.dratalia.smartsuite.graphics;

import java.io.File;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.microedition.khronos.opengles.GL10;

public final class TextureCache {
    /**
     * Set by markTemporary and cleared by deleteMarked; lets deleteMarked return at once when
     * nothing is flagged.
     */
    public boolean needsCleanup;
    public int nextId = -1000;
    public final Hashtable textures = new Hashtable();

    /**
     * Must be called on the thread that owns gl10's context. Flagged entries are first copied into
     * a separate list because removing from the Hashtable while walking its key set would make
     * that iterator fail.
     */
    public final void deleteMarked(final GL10 gl10) {
        if (!this.needsCleanup) {
            return;
        }
        synchronized (this) {
            final Vector vector = new Vector();
            for (final Integer key : (Set<Integer>) this.textures.keySet()) {
                final TextureEntry textureEntry = (TextureEntry) this.textures.get(key);
                if (textureEntry.markedForDeletion) {
                    vector.add(textureEntry);
                }
            }
            final Iterator iterator = vector.iterator();
            while (iterator.hasNext()) {
                final int[] array = new int[1];
                final TextureEntry textureEntry = (TextureEntry) iterator.next();
                array[0] = textureEntry.glTextureId;
                gl10.glDeleteTextures(1, array, 0);
                this.textures.remove(textureEntry.key);
            }
            this.needsCleanup = false;
        }
    }

    /**
     * Returns null for a key not in the table.
     */
    public final synchronized TextureEntry getEntry(final int key) {
        final Hashtable hashtable = this.textures;
        return (TextureEntry)hashtable.get(key);
    }

    // file textures get descending negative keys
    public final int addFile(final String name, final File file, final int sourceType) {
        synchronized (this) {
            synchronized (this) {
                // Example: the first call returns -1000 and the next -1001; glTextureId is left at
                // 0 here.
                final int addGlTexture = this.nextId--;
                final Hashtable textures = this.textures;
                final Integer value = addGlTexture;
                final TextureEntry textureEntry = new TextureEntry();
                textureEntry.name = name;
                textureEntry.key = addGlTexture;
                textureEntry.file = file;
                textureEntry.sourceType = sourceType;
                textures.put(value, textureEntry);
                return addGlTexture;
            }
        }
    }

    /**
     * Stores an entry with glTextureId 0 and sourceType 1 under key n, replacing any entry already
     * there; a negative n would also be flagged by markTemporary.
     */
    public final synchronized void registerGlTexture(final String s, final int n) {
        final Hashtable hashtable = this.textures;
        final TextureEntry textureEntry = new TextureEntry();
        textureEntry.name = s;
        textureEntry.key = n;
        textureEntry.glTextureId = 0;
        textureEntry.sourceType = 1;
        hashtable.put(n, textureEntry);
    }

    // marks every file texture (negative key) for deletion
    public final void markTemporary() {
        synchronized (this) {
            synchronized (this) {
                final Hashtable textures = this.textures;
                final Iterator iterator = textures.keySet().iterator();
                while (iterator.hasNext()) {
                    final Integer n = (Integer) iterator.next();
                    if (n < 0) {
                        ((TextureEntry) textures.get(n)).markedForDeletion = true;
                        this.needsCleanup = true;
                    }
                }
            }
        }
    }

    public static final TextureCache INSTANCE = new TextureCache();
}
