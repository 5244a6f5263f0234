/*
 * Gson-parsed payload of case replies: item list, display name and texture name.
 */
package telrovo.cases.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class MessageCaseInfo {
    public List<ItemStack> rewardItems = new ArrayList<>();
    public String name = "";
    public String textureGui;
}
