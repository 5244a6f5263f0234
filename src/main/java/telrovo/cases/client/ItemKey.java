/*
 * Key item with one subtype per case index below Cases.quantity; each subtype has its own icon and
 * a name ending in its damage value.
 */
package telrovo.cases.client;

import java.util.List;

import net.minecraft.client.renderer.texture.IconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Icon;

public class ItemKey extends Item {
    public Icon[] icons;

    public ItemKey(int id) {
        super(id);
        func_77655_b("key cases");
        func_111206_d("rpg:caseKey");
        func_77627_a(true);
    }

    @Override
    public void func_77633_a(int id, CreativeTabs tab, List list) {
        // Lists one stack for each index from 0 to quantity - 1, using the index as damage.
        for (int i = 0; i < Cases.quantity; ++i) list.add(new ItemStack(id, 1, i));
    }

    @Override
    public void func_94581_a(IconRegister iconRegister) {
        super.func_94581_a(iconRegister);

        icons = new Icon[Cases.quantity];
        for (byte i = 0; i < icons.length; ++i) icons[i] = iconRegister.func_94245_a(TextureUtil.getItemKeyTexture(i));
    }

    @Override
    public Icon func_77617_a(int damage) {
        // Damage beyond the registered icons falls back to the base item's icon field.
        if (damage >= icons.length) return super.field_77791_bV;
        return icons[damage];
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        // Appends the damage, so damage 2 gives the base name plus ".2".
        return super.func_77667_c(stack) + "." + stack.func_77960_j();
    }

    @Override
    public int func_77647_b(int damage) {
        return damage;
    }
}
