/*
 * Defines the fixed set of scene2d drawing layers, each tied to one Group and a touch setting.
 * init stores the Group on the enum constant and names it. On layers created with the sort flag
 * set, init also installs a comparator that orders actors by the Integer kept as their user
 * object. Because the constants are shared program-wide, whichever Group was last passed to init
 * is the one getGroup returns. setLayerIsSort can install that comparator on any layer at any
 * time, including ui, top and max.
 */
package com.belreno.util;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.belreno.pak.GameConstant;

import java.util.Comparator;

public enum GameLayer implements GameConstant{
    /**
     * The third argument is the sort flag. Only bottom, map and sprite start with it set, so only
     * they get a comparator from init.
     */
    bottom  ("bottom", Touchable.enabled, true),          /**最低层 */
    map     ("map"   , Touchable.enabled, true),          /**地图层 */
    sprite  ("sprite", Touchable.enabled, true),          /**精灵层 */
    ui      ("ui"    , Touchable.enabled, false),         /**菜单等层 */
    top     ("top"   , Touchable.enabled, false),         /**高点层*/
    max     ("max"   , Touchable.enabled, false)         /**最高层*/
    ;

    private String name;
    private Group group;
    private Touchable touchable;
    /**
     * Stays null until init runs on a layer whose flag is set, or until setLayerIsSort is called
     * for that layer.
     */
    private Comparator comparator;
    private boolean isSort;
    private GameLayer(String name,Touchable touchable,boolean isSrot){
        this.name = name;
        this.touchable = touchable;
        this.isSort = isSrot;
    }
    /**
     * Numbers 0 to 4 map to bottom through top, and any other number, including 5, returns null.
     * As a result, max can't be reached by number.
     */
    public static GameLayer getLay(int lay){
        switch (lay){
            case 0:return bottom;

            case 1:return map;

            case 2:return sprite;

            case 3:return ui;

            case 4:return top;

        }
        return null;
    }

    /**
     * The comparator is installed here regardless of the flag. The stored flag only matters to a
     * later init, and there a false flag leaves whatever comparator is already set instead of
     * clearing it.
     */
    public static void setLayerIsSort(GameLayer lay,boolean isSort){
        System.out.println("设置" + lay.getName() + "图层排序" + isSort);
        lay.setIsSort(isSort);
        // Orders actors by getLayer ascending, and actors on the same layer compare equal. This
        // replaces any earlier comparator whether isSort is true or false.
        Comparator<Actor> comparator= new Comparator<Actor>() {
            public int compare(Actor o1, Actor o2) {
                return getLayer(o1) < getLayer(o2) ? -1 :
                        getLayer(o1) > getLayer(o2) ? 1 :
                                0;
            }
        };
        lay.comparator = comparator;
    }

    /**
     * The layer index kept as the actor's user object, 0 where none is set.
     */
    public static int getLayer(Actor actor) {
        return actor.getUserObject() instanceof Integer ? (Integer) actor.getUserObject() : 0;
    }

    private void setIsSort(boolean isSort) {
        this.isSort = isSort;
    }

    private boolean getIsSort() {
        return this.isSort;
    }

    /**
     * Every case installs the same comparator when the flag is set. max never gets one here even
     * if its flag was turned on, so setLayerIsSort is its only path.
     */
    private void createComparator(){
        System.out.println("创建比较器");

        Comparator<Actor> comparator= new Comparator<Actor>() {
            public int compare(Actor o1, Actor o2) {
                return getLayer(o1) < getLayer(o2) ? -1 :
                        getLayer(o1) > getLayer(o2) ? 1 :
                                0;
            }
        };
        switch (this){
            case bottom:
                if (this.getIsSort())
                this.comparator = comparator;
                break;
            case map:
                if (this.getIsSort())
                this.comparator = comparator;
                break;
            case sprite:
                if (this.getIsSort())
                this.comparator = comparator;
                break;
            case ui:
                if (this.getIsSort())
                this.comparator = comparator;
                break;
            case top:
                if (this.getIsSort())
                this.comparator = comparator;
                break;
            case max:
                break;
        }
    }

    /**
     * Call this before using getGroup or getComparator, which return null until then on layers
     * whose flag is off. Calling it again replaces the stored Group.
     */
    public void init(Group group){
        this.group = group;
        group.setName(name);
        group.setTouchable(touchable);
        createComparator();
    }
    public Touchable getTouchable(){
        return touchable;
    }
    public String getName(){
        return name;
    }
    public Group getGroup(){
        return group;
    }
    /**
     * For a sorting layer, callers get the actor comparator here. It returns null for ui, top and
     * max unless setLayerIsSort has been called for them.
     */
    public Comparator getComparator(){
        return comparator;
    }
}
