// Stand-in for Minecraft 1.12.2's Language: a game language by its code.
package net.minecraft.client.resources;

public class Language {

    private final String languageCode;

    public Language(String languageCode) {
        this.languageCode = languageCode;
    }

    /** getLanguageCode */
    public String func_135034_a() {
        return languageCode;
    }
}
