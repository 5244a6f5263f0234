/*
 * Tile entity storing one case id, zero unless given.
 */
package telrovo.cases.client;

import net.minecraft.tileentity.TileEntity;

public class TileCase extends TileEntity {
	public int caseId = 0;
	
	public TileCase() {
	}
	public TileCase(int caseId) {
		this.caseId = caseId;
	}
}
