/*
 * Advances a paged image view through numbered categories. CheckForNextLoad finds which category
 * flag is set. If directoryName has enough entries, it loads the category after that one;
 * otherwise it falls back to category 1. Each branch loads images with the argument -2, rebuilds
 * the dots with initDots, and records that category's page field. That page value plus one is
 * passed to updateDots at the end. The flags, the page integers and directoryName are shared state
 * that this method only reads. When no flag is set, it disables next and returns without touching
 * the dots.
 */
package com.pelvavex.photosuit;

import java.util.ArrayList;

import app.core.AppLogger;

public class PracticeImageActivity extends LocalBaseActivity {

    /* Category directory names; their count decides whether a next category can be loaded */
    ArrayList<String>directoryName = new ArrayList<String>();

    /* Declaring variables which helps us in identifying whether these categories are loaded or not */

    private boolean category_1_loaded = false;
    /**
     * The else-if chain reads the flags as a priority list and stops at the lowest numbered flag
     * that is true. If category_2_loaded and category_5_loaded were both set, only the category 2
     * branch would run and category 3 would load. The choice matches the category on screen only
     * while exactly one flag is true.
     */
    private boolean category_2_loaded = false;
    private boolean category_3_loaded = false;
    private boolean category_4_loaded = false;
    private boolean category_5_loaded = false;
    private boolean category_6_loaded = false;
    private boolean category_7_loaded = false;
    private boolean category_8_loaded = false;
    private boolean category_9_loaded = false;
    private boolean category_10_loaded = false;
    private boolean category_11_loaded = false;
    private boolean category_12_loaded = false;
    private boolean category_13_loaded = false;
    private boolean category_14_loaded = false;
    private boolean category_15_loaded = false;
    private boolean category_16_loaded = false;
    private boolean category_17_loaded = false;
    private boolean category_18_loaded = false;
    private boolean category_19_loaded = false;
    private boolean category_20_loaded = false;
    private boolean category_21_loaded = false;
    private boolean category_22_loaded = false;
    private boolean category_23_loaded = false;
    private boolean category_24_loaded = false;
    private boolean category_25_loaded = false;
    private boolean category_26_loaded = false;
    private boolean category_27_loaded = false;
    private boolean category_28_loaded = false;
    private boolean category_29_loaded = false;
    private boolean category_30_loaded = false;
    private boolean category_31_loaded = false;
    private boolean category_32_loaded = false;
    private boolean category_33_loaded = false;
    private boolean category_34_loaded = false;
    private boolean category_35_loaded = false;
    private boolean category_36_loaded = false;
    private boolean category_37_loaded = false;
    private boolean category_38_loaded = false;
    private boolean category_39_loaded = false;
    private boolean category_40_loaded = false;
    private boolean category_41_loaded = false;
    private boolean category_42_loaded = false;
    private boolean category_43_loaded = false;
    private boolean category_44_loaded = false;
    private boolean category_45_loaded = false;
    private boolean category_46_loaded = false;
    private boolean category_47_loaded = false;
    private boolean category_48_loaded = false;
    /**
     * category_50_loaded is the last flag the chain tests. When it is the only one set, its branch
     * loads category 1 without checking directoryName.
     */
    private boolean category_50_loaded = false;
    
    /**
     * Each page field is the value one branch copies into performSwipeToPage. An int field that is
     * never assigned stays 0, so a branch whose page field was never set ends in updateDots(1).
     */
    private int pageCategory1;
    private int pageCategory2;
    private int pageCategory3;
    private int pageCategory4;
    private int pageCategory5;
    private int pageCategory6;
    private int pageCategory7;
    private int pageCategory8;
    private int pageCategory9;
    private int pageCategory10;
    private int pageCategory11;
    private int pageCategory12;
    private int pageCategory13;
    private int pageCategory14;
    private int pageCategory15;
    private int pageCategory16;
    private int pageCategory17;
    private int pageCategory18;
    private int pageCategory19;
    private int pageCategory20;
    private int pageCategory21;
    private int pageCategory22;
    private int pageCategory23;
    private int pageCategory24;
    private int pageCategory25;
    private int pageCategory26;
    private int pageCategory27;
    private int pageCategory28;
    private int pageCategory29;
    private int pageCategory30;
    private int pageCategory31;
    private int pageCategory32;
    private int pageCategory33;
    private int pageCategory34;
    private int pageCategory35;
    private int pageCategory36;
    private int pageCategory37;
    private int pageCategory38;
    private int pageCategory39;
    private int pageCategory40;
    private int pageCategory41;
    private int pageCategory42;
    private int pageCategory43;
    private int pageCategory45;
    private int pageCategory46;
    private int pageCategory47;
    private int pageCategory48;
    private int pageCategory49;

    /* Loads the category following the one currently loaded, or the first category
     * when there are not enough directories, then moves the dots to its page.
     * Disables "next" when no known category is loaded.
     * */
    public void CheckForNextLoad(){
        // Every branch that reaches updateDots assigns this value, and the one branch that does
        // not assign it returns first. So the initial 0 never reaches updateDots.
        int performSwipeToPage = 0;

        // In the category 1 branch, size() > 1 means at least two directory names, so a second
        // category can be loaded. With one name or none, the else path reloads category 1.
        if(this.category_1_loaded == true){
            // The log call runs before the size check, so it is written whichever category ends up
            // loaded.
            AppLogger.logInfo(TAG, "places_emojis_loaded:");
            if((directoryName.size() > 1)){
                // Every load call in this method passes -2. Only the method number and the page
                // field differ between branches.
                this.getCategory2Images(-2);
                // initDots runs right after the load in each branch, and updateDots runs once
                // after the whole chain. So the dots are always rebuilt before the selection moves
                // to performSwipeToPage + 1.
                this.initDots();
                performSwipeToPage =  this.pageCategory2;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_2_loaded == true){
            AppLogger.logInfo(TAG, "smiley_emojis_loaded:");
            // For categories 2 through 9, the threshold equals the current category number. From
            // category 2, size() > 2 means at least three names, so category 3 is loaded; with
            // exactly two names the flow goes back to category 1.
            if((directoryName.size() > 2))
            {   this.getCategory3Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory3;
            }
            else {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}}
        else if(this.category_3_loaded == true){
            AppLogger.logInfo(TAG, "objects_emojis_loaded:");
            // Worked example: with 4 entries in directoryName, 4 > 3 holds, so category 4 is
            // loaded and the dots end on pageCategory4 + 1. With 3 entries, category 1 is loaded
            // and the dots end on pageCategory1 + 1.
            if((directoryName.size() > 3)){
                this.getCategory4Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory4;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_4_loaded == true){
            AppLogger.logInfo(TAG, "symbols_emojis_loaded:");
            // From category 4, a fifth directory name must exist (size() of at least 5) before
            // category 5 is loaded.
            if((directoryName.size() > 4)){
                this.getCategory5Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory5;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_5_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            // Each branch is the same step with three parts changed together: the size threshold,
            // the load method and the page field. Adding a category means adding one branch with
            // all three updated, placed so the chain still tests flags in ascending order.
            if((directoryName.size() > 5)){
                this.getCategory6Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory6;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_6_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            // From category 6, seven directory names are needed before category 7 is loaded; with
            // six or fewer, category 1 is loaded.
            if((directoryName.size() > 6)){

                this.getCategory7Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory7;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_7_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            // From category 7, size() of 8 or more loads category 8 and later moves the dots to
            // pageCategory8 + 1.
            if((directoryName.size() > 7)){
                this.getCategory8Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory8;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_8_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            // From category 8, nine directory names are needed before category 9 is loaded; with
            // eight, the flow restarts at category 1.
            if((directoryName.size() > 8)){

                this.getCategory9Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory9;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_9_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            // From category 9, the tenth name must exist. A size() of 10 loads category 10 and
            // moves the dots to pageCategory10 + 1.
            if((directoryName.size() > 9)){
                this.getCategory10Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory10;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_10_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 11)){
                this.getCategory11Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory11;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_11_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 12)){
                this.getCategory12Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory12;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_12_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 13)){
                this.getCategory13Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory13;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_13_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 14)){

                this.getCategory14Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory14;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_14_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 15)){

                this.getCategory15Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory15;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_15_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 16)){
                this.getCategory16Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory16;

            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_16_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 17)){
                this.getCategory17Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory17;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_17_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 18)){
                this.getCategory18Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory18;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_18_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 19)){
                this.getCategory19Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory19;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_19_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 20)){
                this.getCategory20Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory20;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_20_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 21)){
                this.getCategory21Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory21;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_21_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 22)){
                this.getCategory22Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory22;
            }else

            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_22_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 23)){

                this.getCategory23Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory23;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_23_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 24)){
                this.getCategory24Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory24;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_24_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 25)){
                this.getCategory25Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory25;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_25_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 26)){

                this.getCategory26Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory26;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_26_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 27)){
                this.getCategory27Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory27;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_27_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 28)){
                this.getCategory28Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory28;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_28_loaded == true){
            AppLogger.logInfo(TAG, "nature_emojis_loaded:");
            if((directoryName.size() > 29)){
                this.getCategory29Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory29;
            }else

            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_29_loaded == true){

            if((directoryName.size() > 30)){
                this.getCategory30Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory30;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_30_loaded == true){

            if((directoryName.size() > 1)){
                this.getCategory31Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory31;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }

        else if(this.category_31_loaded == true){

            if((directoryName.size() > 1)){
                this.getCategory32Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory32;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_32_loaded == true){

            if((directoryName.size() > 1)){
                this.getCategory33Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory33;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_33_loaded == true){

            if((directoryName.size() > 1)){
                this.getCategory34Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory34;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }

        else if(this.category_34_loaded == true){

            if((directoryName.size() > 1)){

                this.getCategory35Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory35;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_35_loaded == true){

            if((directoryName.size() > 1)){
                this.getCategory36Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory36;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }

        else if(this.category_36_loaded == true){

            if((directoryName.size() > 1)){
                this.getCategory37Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory37;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_37_loaded == true){

            if((directoryName.size() > 1)){
                this.getCategory38Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory38;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }

        else if(this.category_38_loaded == true){

            if((directoryName.size() > 1)){
                this.getCategory39Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory39;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_39_loaded == true){

            if((directoryName.size() > 1)){

                this.getCategory40Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory40;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }

        else if(this.category_40_loaded == true){

            if((directoryName.size() > 1)){
                this.getCategory41Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory41;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_41_loaded == true){

            if((directoryName.size() > 1)){
                this.getCategory42Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory42;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_42_loaded == true){

            if((directoryName.size() > 1)){
                this.getCategory43Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory43;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }

        else if(this.category_43_loaded == true){

            if((directoryName.size() > 1)){
                this.getCategory43Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory43;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_44_loaded == true){

            if((directoryName.size() > 1)){
                this.getCategory45Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory45;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_45_loaded == true){

            if((directoryName.size() > 1)){
                this.getCategory46Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory46;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_46_loaded == true){

            if((directoryName.size() > 1)){
                this.getCategory47Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory47;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_47_loaded == true){

            if((directoryName.size() > 1)){
                this.getCategory48Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory48;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }
        else if(this.category_48_loaded == true){

            if((directoryName.size() > 1)){
                this.getCategory49Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory49;
            }else
            {this.getCategory1Images(-2);
                this.initDots();
                performSwipeToPage =  this.pageCategory1;}
        }

        else if(this.category_50_loaded == true){
            // the last category always wraps around to the first one
            directoryName.size();
            this.getCategory1Images(-2);
            this.initDots();
            performSwipeToPage =  this.pageCategory1;
        }
        else{
            // The early return skips updateDots, so the dot selection stays as it was and nothing
            // is loaded.
            this.disableNext();
            return;
        }

        // The +1 is added here, once for all branches. A branch whose page field holds 3 ends in
        // updateDots(4), and the category 1 fallback with pageCategory1 still at 0 ends in
        // updateDots(1).
        updateDots(performSwipeToPage + 1);
    }
    
  
}
