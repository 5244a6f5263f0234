/*
 * A case block: each one carries a case id, creates a TileCase holding that id, and on right-click
 * opens the mod's screen numbered by that id at the clicked position, so the tile renderer and the
 * screen both know which case they show.
 */
package telrovo.cases.client;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockCase extends BlockContainer {
    public final int caseId;

    public BlockCase(int id, int caseId) {
        super(id, Material.field_76245_d);
        this.caseId = caseId;
    }

    @Override
    public TileEntity func_72274_a(World world) {
        return new TileCase(caseId);
    }

    @Override
    public boolean func_71903_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        player.openGui(Cases.instance, caseId, world, x, y, z);
        // Returns true on every click, marking it as used.
        return true;
    }

    /**
     * Drawn only by its tile entity renderer, as a chest.
     */
    @Override
    public int func_71857_b() {
        return -1;
    }

    @Override
    public boolean func_71926_d() {
        return false;
    }

    @Override
    public boolean func_71886_c() {
        return false;
    }
}
