/*
 * Creative tab subclass that only forwards both constructors to CreativeTabs.
 */
package telrovo.cases.client;

import net.minecraft.creativetab.CreativeTabs;

public class CreativeCases extends CreativeTabs {
    public CreativeCases(String label) {
        super(label);
    }

    public CreativeCases(int index, String label) {
        super(index, label);
    }
}
