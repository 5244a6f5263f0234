// Host stand-in.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Block {
    public static final Block[] field_71973_m = new Block[4096];
    public final int field_71990_ca;
    public CreativeTabs creativeTab;

    public Block(int id, Material material) {
        field_71990_ca = id;
        // Replaces a block already at this id; Minecraft throws instead.
        field_71973_m[id] = this;
    }

    public Block func_71849_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    /** Right-click; true when the block used it. */
    public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public int func_71857_b() {
        return 0;
    }

    public boolean func_71926_d() {
        return true;
    }

    public boolean func_71886_c() {
        return true;
    }
}
