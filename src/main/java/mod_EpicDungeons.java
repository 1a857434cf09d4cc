import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.Random;

import net.minecraft.client.Minecraft;

public class mod_EpicDungeons extends BaseMod
{
    //This may need to be changed. Ex. when 10/100 blocks are assigned, it may need to be expanded 
    //so that your newer generation of blocks gets an unused id, or else it might start
    //making an ID conflict. Once you have worries about it , either change it or make an algorithm
    //    to find an unused block ID automatically. 
    public static Item instaKiller;
    public static Item instaAxer;
    public static Item instaShoveler;
    public static Item instaMiner;
    public static Block goldMossy;
    public static Block cobaltMossy;
    public static Block bloodMossy;
    public boolean dungeonGoldActive;
    public boolean dungeonCobaltActive;
    public boolean dungeonBloodActive;	
    //We need to have configs for potential item/block conflicts at the request of players. So as to 
    //avoid them. 
    //Below I extract the properties of items and blocks so we can have this.
    public int[]itemIDs;
    public int[]blockIDs;

    //Reads the config and registers the blocks and items. 
    public mod_EpicDungeons()
    {
        // Slot order is InstaMiner, InstaShoveler, InstaAxer, InstaKiller for items, and gold,
        // cobalt, bloody for blocks. Registration below consumes them in this order.
        itemIDs = new int[4];
        blockIDs = new int[3];
        FileInputStream inCfg = null;
        try
        {
        	String configFileLocation = Minecraft.getMinecraftDir().getCanonicalPath() + "/EpicDungeonsConfig.properties";
        	inCfg = new FileInputStream(configFileLocation);
        	epicDungeonConfig.load(inCfg);
        	// activeConfig and the static Properties are both initialized before this body runs. A
        	// missing flag parses as false.
        	this.dungeonGoldActive = Boolean.parseBoolean(this.epicDungeonConfig.getProperty(this.activeConfig[0]));
        	this.dungeonCobaltActive = Boolean.parseBoolean(this.epicDungeonConfig.getProperty(this.activeConfig[1]));
        	this.dungeonBloodActive = Boolean.parseBoolean(this.epicDungeonConfig.getProperty(this.activeConfig[2]));
        	this.blockIDs[0] = Integer.parseInt(this.epicDungeonConfig.getProperty("GoldMossyCobblestone"));
        	this.blockIDs[1] = Integer.parseInt(this.epicDungeonConfig.getProperty("CobaltMossyCobblestone"));
        	this.blockIDs[2] = Integer.parseInt(this.epicDungeonConfig.getProperty("BloodyCobblestone"));
        	this.itemIDs[0] = Integer.parseInt(this.epicDungeonConfig.getProperty("InstaMiner"));
        	this.itemIDs[1] = Integer.parseInt(this.epicDungeonConfig.getProperty("InstaShoveler"));
        	this.itemIDs[2] = Integer.parseInt(this.epicDungeonConfig.getProperty("InstaAxer"));
        	this.itemIDs[3] = Integer.parseInt(this.epicDungeonConfig.getProperty("InstaKiller"));        
        	for (int block = 0; block < 3; block++) {
                // A configured 0 means the ID is assigned automatically.
                if(this.blockIDs[block] == 0) {
                	this.blockIDs[block] = getID();
                }
            }
            for (int item = 0; item < 4; item++) {
                if(this.itemIDs[item] == 0) {
                	this.itemIDs[item] = ModLoader.getUniqueEntityId();
                }
            }
        }catch(IOException | NumberFormatException io){
        	// Also reached when the file is absent or an ID is missing or not a number. All three
        	// dungeons are then enabled and every ID is assigned.
        	ModLoader.getLogger().warning("Epic Dungeons was unable to read from properties file, trying to use assigned item/block ID's.\n");
        	this.dungeonGoldActive = true;
        	this.dungeonCobaltActive = true;
        	this.dungeonBloodActive = true;
        	for(int block = 0; block < 3; block++){
        		this.blockIDs[block] = getID();
        	}
        	for(int item = 0; item < 4; item ++){
        		this.itemIDs[item] = ModLoader.getUniqueEntityId();
        	}
        }finally{
        	try{
        		if(inCfg != null) inCfg.close();
        	}catch(IOException io){}
        }
        //To stop cluttering instances where there could be confusion, all the 
        //Epic Dungeons custom block and item instantiation will be here. 
        
        	int itemSlot = 0;
        //Mossy cobblestone blocks
        	if(this.dungeonGoldActive){
        		// The returned index is used as the block's texture.
        		int mossyGoldIndex = ModLoader.addOverride("/terrain.png", "/epicDungeons/goldMossy.png");
        		goldMossy = new BlockEpicDungeons(this.blockIDs[0], mossyGoldIndex).setHardness(2F).setResistance(10F).setBlockName("goldMossyCobble");
        		ModLoader.RegisterBlock(goldMossy);
        		ModLoader.AddName(goldMossy, "Golden Mossy Cobblestone");
        	}
        	if(this.dungeonCobaltActive){
        		int mossyCobaltIndex = ModLoader.addOverride("/terrain.png", "/epicDungeons/cobaltMossy.png");
        		this.cobaltMossy = new BlockEpicDungeons(this.blockIDs[1], mossyCobaltIndex).setHardness(2.5F).setResistance(15F).setBlockName("cobaltMossyCobble");
        		ModLoader.RegisterBlock(cobaltMossy);
        		ModLoader.AddName(cobaltMossy, "Cobalt Mossy Cobblestone");
        	}
        	if(this.dungeonBloodActive){
        		int bloodyMossyIndex = ModLoader.addOverride("/terrain.png", "/epicDungeons/bloodMossy.png");
        		this.bloodMossy = new BlockEpicDungeons(this.blockIDs[2], bloodyMossyIndex).setHardness(3F).setResistance(50F).setBlockName("bloddyCobblestone");
        		ModLoader.RegisterBlock(this.bloodMossy);
        		ModLoader.AddName(bloodMossy, "Bloody Cobblestone");
        	}
       
        
        //Insta miner
        int iconIndex;

        // The four tools are always created regardless of the dungeon flags, and all loot tables
        // reference them.
        iconIndex = ModLoader.addOverride("/gui/items.png", "/epicDungeons/instaMiner.png");
        this.instaMiner = new EpicPickaxe(this.itemIDs[itemSlot], EpicToolMaterial.INSTA).setIconIndex(iconIndex).setItemName("instaMiner");
        ModLoader.AddName(this.instaMiner, "Insta Miner");
        itemSlot++;
        
        //Insta shoveler
        iconIndex = ModLoader.addOverride("/gui/items.png", "/epicDungeons/instaShoveler.png");
        this.instaShoveler = new EpicShovel(this.itemIDs[itemSlot], EpicToolMaterial.INSTA).setIconIndex(iconIndex).setItemName("instaShoveler");
        ModLoader.AddName(this.instaShoveler, "Insta Shoveler");
        itemSlot++;
        
        //Insta axer
        iconIndex = ModLoader.addOverride("/gui/items.png", "/epicDungeons/instaAxer.png");
        this.instaAxer = new EpicAxe(this.itemIDs[itemSlot], EpicToolMaterial.INSTA).setIconIndex(iconIndex).setItemName("instaAxer");
        ModLoader.AddName(this.instaAxer, "Insta Axer");
        itemSlot++;
        
        //Insta killer
        iconIndex = ModLoader.addOverride("/gui/items.png", "/epicDungeons/instaKiller.png");
        this.instaKiller = new EpicSword(this.itemIDs[itemSlot], EpicToolMaterial.INSTA).setIconIndex(iconIndex).setItemName("instaKiller");
        ModLoader.AddName(this.instaKiller, "Insta Killer");
        

        //This concludes the instantiation of the battle gear.
    }
    
    //Tries to place the active dungeon types at random spots in each generated chunk. 
    public void GenerateSurface(World world, Random rand, int chunkX, int chunkZ)
    {
        // Each generator reads its mossy block, which exists only when its flag is set, so each
        // runs only behind that flag.
        if(this.dungeonGoldActive){
        	for(int k = 0; k < 6; k++)
            {
                // Offsets run from 8 to 23 past chunkX, and y from 0 to 127. Tries can fail
                // validation, so 6 gold, 4 cobalt and 2 blood are upper bounds per chunk.
                int x = chunkX + rand.nextInt(16) + 8;      
                int y = rand.nextInt(128);
                int z = chunkZ + rand.nextInt(16) + 8;      
                (new EpicDungeonGoldGen()).generate(world, rand, x, y, z);
            }
        }
        if(this.dungeonCobaltActive){
                for(int k = 0; k < 4; k++)
            {
                int x = chunkX + rand.nextInt(16) + 8;      
                int y = rand.nextInt(128);
                int z = chunkZ + rand.nextInt(16) + 8;      
                (new EpicDungeonCobaltGen()).generate(world, rand, x, y, z);
            }
        }
        if(this.dungeonBloodActive){
        	 for(int k = 0; k < 2; k++)
             {
                 int x = chunkX + rand.nextInt(16) + 8;      
                 int y = rand.nextInt(128);
                 int z = chunkZ + rand.nextInt(16) + 8;      
                 (new EpicDungeonBloodGen()).generate(world, rand, x, y, z);
             }
        }
      
    }
    public int getID() {
        // Post-increment, so the first call returns 180 and the next 181. The counter is static
        // and shared by all instances.
        return nextBlockID++;
    }
    
    //The mod version. 
    public String Version()
    {
        return "1.0";
    }
    public static int nextBlockID = 180;
    public String[] activeConfig = {"DungeonGold", "DungeonCobalt","DungeonBlood"};
	private static final Properties epicDungeonConfig = new Properties();
}
