/*
 * Loads and caches bitmap fonts, each paired with its own shader program, keyed by a base name
 * from which the .png, .fnt, .vert and .frag internal files are found. Registration runs on the
 * render thread through postRunnable, so a font is reachable through getFont, getFontShader or
 * begin only after that runnable has executed. begin installs the font's shader on a batch and
 * tints the font, and end puts back the batch's default shader. dispose and unregisterFont release
 * the GL resources.
 */
package cc.branerex.app.sdkuilib.map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import java.util.HashMap;
import java.util.Map;

public class FontManager {

    private HashMap<String, BitmapFont> fontMap = new HashMap<>();
    private HashMap<String, ShaderProgram> fontShaderMap = new HashMap<>();

    public FontManager() {
    }

    public void dispose() {
        for (Map.Entry<String, BitmapFont> entry : fontMap.entrySet()) {
            entry.getValue().dispose();
        }
        for (Map.Entry<String, ShaderProgram> entry : fontShaderMap.entrySet()) {
            entry.getValue().dispose();
        }
        fontMap.clear();
        fontShaderMap.clear();
    }

    public void registerFont(String fontName) {
        Gdx.app.postRunnable(() -> {
            // The texture is loaded with mipmaps and given a mipmap minification filter so text
            // stays legible when scaled down.
            Texture texture = new Texture(Gdx.files.internal(fontName + ".png"), true /*has mipmaps*/);
            texture.setFilter(Texture.TextureFilter.MipMapLinearNearest, Texture.TextureFilter.Linear);
            BitmapFont font = new BitmapFont(Gdx.files.internal(fontName + ".fnt"), new TextureRegion(texture), false);
            ShaderProgram shader = new ShaderProgram(Gdx.files.internal(fontName + ".vert"),
                    Gdx.files.internal(fontName + ".frag"));
            // A font is stored only when its shader compiles; on failure the log is written and
            // neither the font nor the shader goes into the maps.
            if (shader.isCompiled() == false) {
                Gdx.app.error("fontShader", "compilation failed:\n" + shader.getLog());
            } else {
                fontMap.put(fontName, font);
                fontShaderMap.put(fontName, shader);
            }
        });
    }

    public void unregisterFont(String fontName) {
        BitmapFont font = fontMap.remove(fontName);
        if (font != null) {
            font.dispose();
        }
        ShaderProgram shaderFont = fontShaderMap.remove(fontName);
        if (shaderFont != null) {
            shaderFont.dispose();
        }
    }

    public BitmapFont begin(Batch batch, String fontName, Color color) {
        // Expects fontName to have been registered and its loading runnable to have run, so that
        // both maps hold an entry.
        batch.setShader(fontShaderMap.get(fontName));
        BitmapFont bitmapFont = fontMap.get(fontName);
        bitmapFont.setColor(color);
        return bitmapFont;
    }

    public void end(Batch batch) {
        // With a null shader the batch falls back to its default shader.
        batch.setShader(null);
    }

    public BitmapFont getFont(String fontName) {
        return fontMap.get(fontName);
    }

    public ShaderProgram getFontShader(String fontName) {
        return fontShaderMap.get(fontName);
    }

}
