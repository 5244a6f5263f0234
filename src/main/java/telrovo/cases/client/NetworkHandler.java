/*
 * Hands each incoming custom-payload packet to Cases.proxy.pushGuiData, passing the sending player
 * only when the packet arrives on the server.
 */
package telrovo.cases.client;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.Player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet250CustomPayload;

public class NetworkHandler implements IPacketHandler {
	@Override
	public void onPacketData(INetworkManager manager, Packet250CustomPayload packet, Player player) {			
		// Packets whose field_73629_c is null are dropped before reaching the proxy.
		if (packet.field_73629_c == null)
			return;
		// On the client the player is not EntityPlayerMP, so null is passed.
		if (player instanceof EntityPlayerMP) // received on the server side
			Cases.proxy.pushGuiData(packet, (EntityPlayer)player);
		else
			Cases.proxy.pushGuiData(packet, null);
	}
}
