/*
 * One TextureCache record; key is the table key, glTextureId the GL name.
 */
package com.dratalia.smartsuite.graphics;

import java.io.File;

public final class TextureEntry {
    public int glTextureId;
    public File file;
    public int key;
    public String name;
    public int sourceType;
    public boolean markedForDeletion;
}
