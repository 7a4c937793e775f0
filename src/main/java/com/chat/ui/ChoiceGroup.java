/*
 * Shows a row of pooled Card actors whose card indices come from the ordered selectedIds list,
 * placing them horizontally by layoutMode, availableWidth and compact. The constructor makes all
 * maxCount cards at once, hidden; later code only rebinds, shows, hides, scales and moves them.
 * The id mutators call layout() or layoutWithSelection(), which bind card i to selectedIds[i],
 * hide the rest and set positions. animateSelection and animateReset add staggered scale and move
 * actions on top of that. animateMoveTo flies cards to new targets, and in currentIndex 1 or 6
 * sends them onto the table screen's secondaryChoices cards.
 */
package com.chat.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.cymetec.app.GameApp;
import com.game.config.GameConfig;
import com.game.poker.CardUtils;

import java.util.Vector;

public class ChoiceGroup extends Group
{
    // 0: centered, 1: from the left, 2: from the right, 3: centered spread over the width, 4: spread from the left
    private int layoutMode;
    /**
     * Width used to spread the cards. Modes 0 to 2 use it only when the card count times
     * defaultSpacing exceeds it; modes 3 and 4 always divide it by the card count.
     */
    private float availableWidth;
    /**
     * When true, cards are scaled to 0.8 and defaultSpacing is 0.8 card widths, so the gaps match
     * the smaller cards.
     */
    private boolean compact = false;
    /**
     * Pool size fixed at construction. More ids than this make items.get throw inside layout,
     * where the exception is swallowed and the remaining steps are skipped.
     */
    private int maxCount;
    /**
     * Holds the last value passed to setAllChecked.
     */
    public boolean allChecked;
    /**
     * When true, layout and layoutWithSelection put every shown card at (0, 0) and skip the
     * mode-based spreading. animateSelection and animateReset overwrite it from their anim
     * argument.
     */
    public boolean animated;
    /**
     * Spacing used when the row fits: one card width, or 0.8 of it in compact mode. Only the
     * constructor and configureLayout recompute it.
     */
    private float defaultSpacing;
    /**
     * Spacing chosen by the most recent non-animated layout pass for modes 0 to 4.
     */
    private float itemSpacing;
    /**
     * Fixed pool. After a layout, card i shows selectedIds[i], and cards from selectedIds.size()
     * onward are hidden.
     */
    private Vector<Card> items;
    /**
     * Card indices to show, in display order. Duplicates are allowed, since addSelectedId does no
     * checking.
     */
    private Vector<Integer> selectedIds;
    /**
     * Set by animateMoveTo for the card being moved. It is true when the id wasn't among the shown
     * cards and items[0] was moved instead.
     */
    boolean wasFallback;
    GameApp app;
    public boolean locked = false;
    
    
    /**
     * Builds every pool card up front: hidden, bound to index 53, scaled to 0.8 in compact mode,
     * and untouchable when enabled is false. No ids are selected yet, so nothing shows until an id
     * is added.
     */
    public ChoiceGroup(int layout, int width, boolean compact, int capacity, boolean anim, boolean enabled, GameApp gameApp) {            
            this.layoutMode = layout;
            this.availableWidth = width;
            this.compact = compact;
            this.maxCount = capacity;
            this.app = gameApp;
            if (this.compact)
            {
            	defaultSpacing = Card.getCardWidth() * 0.8f;	
            }
            else
            {
            	defaultSpacing = Card.getCardWidth();	
            }
            this.animated = anim;
            this.items = new Vector<Card>();                        
            for (int i = 0; i < capacity; ++i)
            {
            	Card item = new Card();                
            	item.setCardIndex(53);                
            	item.setVisible(false);
            	if (this.compact)
            	{
            		item.setScale(0.8f);
            	}
            	if (!enabled)
                	{
                		item.setTouchable(Touchable.disabled);
                	}  
            	this.items.add(item);
            	this.addActor(item);
            }                        
            this.selectedIds = new Vector<Integer>();
            this.allChecked = false;                         
        }
    
    /**
     * Rebinds the pool to selectedIds and positions the shown cards, leaving highlight and face-up
     * state alone. Positions are x offsets from the group's origin, always with y = 0.
     */
    public void layout() {
    	// Any exception, such as items.get failing when selectedIds holds more than maxCount ids,
    	// is caught below and ignored. Layout then stops where it failed, without reporting it.
    	try
    	{	    	           
    	        // Restores the base scale on every card, hidden ones included, undoing the zero
    	        // scale that animateSelection and animateReset apply.
    	        for (int i = 0; i < maxCount; ++i)
    	        {
    	        	if (this.compact)
                    {
                    	this.items.get(i).setScale(0.8f);	
                    }
                    else
                    {
                    	this.items.get(i).setScale(1f);
                    }
    	        }
    	        
    	       
    	        for (int i = 0; i < this.selectedIds.size(); ++i) {
    	            this.items.get(i).setCardIndex((int)this.selectedIds.get(i));                                                                               
    	            this.items.get(i).setVisible(true);
    	        }   	        
    	       
    	        // Cards past the last id are hidden but keep their old card index.
    	        for (int i = this.selectedIds.size(); i < this.maxCount; ++i) {
    	            this.items.get(i).setVisible(false);
    	        }  	        
    	       
    	        // itemSpacing keeps its previous value in this case.
    	        if (this.animated) {
    	            for (int i = 0; i < this.selectedIds.size(); ++i) {
    	                this.items.get(i).setPosition(0.0f, 0.0f);
    	            }
    	            return;
    	        }    	       
    	        if (this.layoutMode == 0) {    	            
    	            // Squeezes the row when it doesn't fit: with defaultSpacing 100, 4 ids and
    	            // width 300, 400 > 300, so itemSpacing becomes 75. With no ids, 0 fits and no
    	            // card is placed.
    	            if (this.availableWidth >= (float)(this.selectedIds.size() * this.defaultSpacing)) {
    	                this.itemSpacing = this.defaultSpacing;
    	            }
    	            else {
    	                this.itemSpacing = this.availableWidth / this.selectedIds.size();
    	            }
    	            
    	           
    	            // Even count: the shift is (n/2 - 0.5) spacings, so 4 cards at spacing 100
    	            // land at -150, -50, 50 and 150, symmetric about x = 0.
    	            if (this.selectedIds.size() % 2 == 0) {
    	                for (int i = 0; i < this.selectedIds.size(); ++i) {
    	                    this.items.get(i).setPosition((float)i * this.itemSpacing - ((float)(this.selectedIds.size() / 2) - 0.5f) * this.itemSpacing, 0.0f);
    	                }
    	                return;
    	            }
    	            // Odd count: integer n/2 puts the middle card at 0, so 3 cards at spacing 100
    	            // land at -100, 0 and 100.
    	            for (int i = 0; i < this.selectedIds.size(); ++i) {
    	                this.items.get(i).setPosition((float)i * this.itemSpacing - (float)(this.selectedIds.size() / 2) * this.itemSpacing, 0.0f);
    	            }
    	            return;
    	        }
    	        
    	        // Mode 1: the first card sits at x = 0 and the rest extend to the right.
    	        if (this.layoutMode == 1) {
    	            if (this.availableWidth >= (float)(this.selectedIds.size() * this.defaultSpacing)) {
    	                this.itemSpacing = this.defaultSpacing;
    	            }
    	            else {
    	                this.itemSpacing = this.availableWidth / this.selectedIds.size();
    	            }
    	            for (int i = 0; i < this.selectedIds.size(); ++i) {
    	                this.items.get(i).setPosition((float)i * this.itemSpacing, 0.0f);
    	            }
    	            return;
    	        }
    	        
    	        // Mode 2: the last card sits at x = 0 and the others extend left, so 3 cards at
    	        // spacing 100 land at -200, -100 and 0.
    	        if (this.layoutMode == 2) {
    	            if (this.availableWidth >= (float)(this.selectedIds.size() * this.defaultSpacing)) {
    	                this.itemSpacing = this.defaultSpacing;
    	            }
    	            else {
    	                this.itemSpacing = this.availableWidth / this.selectedIds.size();
    	            }
    	            for (int i = 0; i < this.selectedIds.size(); ++i) {
    	                this.items.get(i).setPosition((float)i * this.itemSpacing - (this.getSelectedCount() - 1) * this.itemSpacing, 0.0f);
    	            }
    	            return;
    	        }
    	        
    	        // Mode 3 always divides the full width, even when the cards would fit closer:
    	        // width 400 and 2 ids give spacing 200 and positions -100 and 100. With no ids the
    	        // division gives an infinite or NaN spacing, but no card is placed.
    	        if (this.layoutMode == 3) {
    	            this.itemSpacing = this.availableWidth / this.selectedIds.size();
    	            if (this.selectedIds.size() % 2 == 0) {
    	                for (int i = 0; i < this.selectedIds.size(); ++i) {
    	                    this.items.get(i).setPosition((float)i * this.itemSpacing - ((float)(this.selectedIds.size() / 2) - 0.5f) * this.itemSpacing, 0.0f);
    	                }
    	                return;
    	            }
    	            for (int i = 0; i < this.selectedIds.size(); ++i) {
    	                this.items.get(i).setPosition((float)i * this.itemSpacing - (float)(this.selectedIds.size() / 2) * this.itemSpacing, 0.0f);
    	            }
    	            return;
    	        }
    	        // Mode 4 uses the same full-width spacing as mode 3 but starts at x = 0. Any other
    	        // layoutMode leaves positions unchanged.
    	        if (this.layoutMode == 4) {
    	            this.itemSpacing = this.availableWidth / this.selectedIds.size();
    	            for (int i = 0; i < this.selectedIds.size(); ++i) {
    	                this.items.get(i).setPosition((float)i * this.itemSpacing, 0.0f);
    	            }
    	        }    	
    	}
    	catch(Exception e)
    	{
    		
    	}
    }
    
    /**
     * Appends without checking for duplicates or capacity and relays out at once, so adding n ids
     * one by one runs layout n times.
     */
    public void addSelectedId(int id) {
        this.selectedIds.add(id);
        this.layout();
    }
    
    /**
     * Only stores the settings and recomputes defaultSpacing. Card scales and positions change on
     * the next layout or layoutWithSelection call.
     */
    public void configureLayout(final int layout, final int width, final boolean compact) {
        this.layoutMode = layout;
        this.availableWidth = width;
        this.compact = compact;
        if (this.compact)
        {
        	defaultSpacing = Card.getCardWidth() * 0.8f;	
        }
        else
        {
        	defaultSpacing = Card.getCardWidth();	
        }
    }
    
    /**
     * Applies to the whole pool, hidden cards included.
     */
    public void setAllChecked(final boolean val) {
        this.allChecked = val;
        for (int i = 0; i < this.items.size(); ++i) {
            this.items.get(i).setHighlighted(val);
        }
    }
    
    /** Lays the cards out like {@link #layout()} and highlights those whose index is in {@code selected}. */
    public void layoutWithSelection(final int[] selected) {
    	try
    	{
    	        
    	        for (int i = 0; i < maxCount; ++i)
    	        {
    	        	if (this.compact)
                    {
                    	this.items.get(i).setScale(0.8f);	
                    }
                    else
                    {
                    	this.items.get(i).setScale(1f);
                    }
    	        }
    	        
    	       
    	        for (int i = 0; i < this.selectedIds.size(); ++i) {
    	            this.items.get(i).setCardIndex((int)this.selectedIds.get(i));                                                                               
    	            this.items.get(i).setVisible(true);
    	            // Highlights on shown cards are cleared first, so only matches in selected
    	            // stay lit. Hidden cards keep whatever highlight they had.
    	            this.items.get(i).setHighlighted(false);    	            
    	        }
    	        
    	        if (selected != null && selected.length > 0)
    	        {
    	        	for (int i = 0; i < this.selectedIds.size(); ++i)
            	    {
            	    	for (int j = 0; j < selected.length; ++j)
            	    	{
            	    		// Each shown card is compared against every entry, so an id shown
            	    		// twice lights both copies.
            	    		if (this.items.get(i).getCardIndex() ==  selected[j])
            	    		{
            	    			this.items.get(i).setHighlighted(true);
            	    		}
            	    	}
            	    }
    	        }
    	   
    	        for (int i = this.selectedIds.size(); i < this.maxCount; ++i) {
    	            this.items.get(i).setVisible(false);
    	        }  	        
    	       
    	        if (this.animated) {
    	            for (int i = 0; i < this.selectedIds.size(); ++i) {
    	                this.items.get(i).setPosition(0.0f, 0.0f);
    	            }
    	            return;
    	        }    	       
    	        if (this.layoutMode == 0) {    	            
    	            if (this.availableWidth >= (float)(this.selectedIds.size() * this.defaultSpacing)) {
    	                this.itemSpacing = this.defaultSpacing;
    	            }
    	            else {
    	                this.itemSpacing = this.availableWidth / this.selectedIds.size();
    	            }
    	            
    	           
    	            if (this.selectedIds.size() % 2 == 0) {
    	                for (int i = 0; i < this.selectedIds.size(); ++i) {
    	                    this.items.get(i).setPosition((float)i * this.itemSpacing - ((float)(this.selectedIds.size() / 2) - 0.5f) * this.itemSpacing, 0.0f);
    	                }
    	                return;
    	            }
    	            for (int i = 0; i < this.selectedIds.size(); ++i) {
    	                this.items.get(i).setPosition((float)i * this.itemSpacing - (float)(this.selectedIds.size() / 2) * this.itemSpacing, 0.0f);
    	            }
    	            return;
    	        }
    	          	      
    	        
    	        if (this.layoutMode == 1) {
    	            if (this.availableWidth >= (float)(this.selectedIds.size() * this.defaultSpacing)) {
    	            	this.itemSpacing = this.defaultSpacing;
    	            }
    	            else {
    	            	this.itemSpacing = this.availableWidth / this.selectedIds.size();
    	            }
    	            for (int i = 0; i < this.selectedIds.size(); ++i) {
    	            	this.items.get(i).setPosition((float)i * this.itemSpacing, 0.0f);
    	            }
    	            return;
    	        }
    	        
    	        if (this.layoutMode == 2) {
    	            if (this.availableWidth >= (float)(this.selectedIds.size() * this.defaultSpacing)) {
    	                this.itemSpacing = this.defaultSpacing;
    	            }
    	            else {
    	                this.itemSpacing = this.availableWidth / this.selectedIds.size();
    	            }
    	            for (int i = 0; i < this.selectedIds.size(); ++i) {
    	                this.items.get(i).setPosition((float)i * this.itemSpacing - (this.getSelectedCount() - 1) * this.itemSpacing, 0.0f);
    	            }
    	            return;
    	        }
    	        
    	        if (this.layoutMode == 3) {
    	            this.itemSpacing = this.availableWidth / this.selectedIds.size();
    	            if (this.selectedIds.size() % 2 == 0) {
    	                for (int i = 0; i < this.selectedIds.size(); ++i) {
    	                    this.items.get(i).setPosition((float)i * this.itemSpacing - ((float)(this.selectedIds.size() / 2) - 0.5f) * this.itemSpacing, 0.0f);
    	                }
    	                return;
    	            }
    	            for (int i = 0; i < this.selectedIds.size(); ++i) {
    	                this.items.get(i).setPosition((float)i * this.itemSpacing - (float)(this.selectedIds.size() / 2) * this.itemSpacing, 0.0f);
    	            }
    	            return;
    	        } 
    	        
    	        if (this.layoutMode == 4) {
    	            this.itemSpacing = this.availableWidth / this.selectedIds.size();
    	            for (int i = 0; i < this.selectedIds.size(); ++i) {
    	                this.items.get(i).setPosition((float)i * this.itemSpacing, 0.0f);
    	            }
    	        }     	
    	}
    	catch(Exception e)
    	{
    		
    	}
    }
    
    /**
     * Replaces the selection with check. A null check clears the selection, and in both early
     * returns animated keeps its old value. Otherwise animated is set from anim and every shown
     * card is shrunk to scale 0; with animate false each card is then restored to its base scale
     * at once, and with animate true each gets a staggered action sequence.
     */
    public void animateSelection(int[] check, final boolean animate, final boolean anim, final boolean startFaceUp ) {
        if (check == null) {
            this.setSelection(new int[0]);
            return;
        }
        if (check.length == 0) {
            this.setSelection(check);
            return;
        }
        this.animated = anim;
        this.setSelection(check);
        // Base scale matching layout(): 0.8 in compact mode, else 1.
        float targetDimension;
        if (this.compact)
        {
        	targetDimension = 0.8f;
        }
        else
        {
        	targetDimension = 1f;
        }
        for (int i = 0; i < this.getSelectedCount(); ++i) {
            this.items.get(i).setScale(0f);
        }        
        
        
        for (int i = 0; i < this.getSelectedCount(); ++i) {            
        	if (animate)
        	{
        		// Cards start from the screen centre and fly back to their laid-out places one after another
        		Card item = this.getItem(i);
        		// This line and the next turn the point (400, 240), less half the card's size,
        		// into this group's coordinates by subtracting the parent's and the group's
        		// offsets. The group must have a parent here, since getParent() is dereferenced
        		// outside any catch.
        		float targetXPosition = 400f - item.getWidth() / 2f - this.getParent().getX() - this.getX();
        		float targetYPosition = 240f - this.getParent().getY() - this.getY() - (item.getHeight() / 2f);        	
        		// Position set by the layout that setSelection just ran; it is (0, 0) when anim is
        		// true.
        		float originalXPosition = item.getX();
            	float originalYPosition = item.getY();
        		// scaleTo 0 over 0.1 * i seconds acts as a stagger delay: card 0 goes at once,
        		// card 3 after 0.3 s. CardUpdateRunnable then runs with the centre target and base
        		// scale, and the card moves back to its recorded place over
        		// GameConfig.cardMoveDuration.
        		item.addAction(Actions.sequence(Actions.scaleTo(0, 0, 0.1f * i, Interpolation.circle),
        				                       Actions.run(new CardUpdateRunnable(this, item, targetDimension, targetXPosition, targetYPosition, startFaceUp, i, anim)),
        				                       Actions.moveTo(originalXPosition, originalYPosition, GameConfig.cardMoveDuration, Interpolation.circle)));         
            }
        	else
        	{
        		this.items.get(i).setScale(targetDimension);        		 
        	}
        }      
    }
    
    
    /**
     * Clears the ids and runs layoutWithSelection on the empty list, which hides every card. It
     * then appends each id of check, with a layout after each; check must not be null.
     */
    public void resetWithIds(int[] check, final int[] selected) {
    	this.selectedIds.clear();        
    	this.layoutWithSelection(selected);
    	for (int i = 0; i < check.length; i++) {
        	this.addSelectedId(check[i]);
        }
    }
    
    
    
    /**
     * Same flow as animateSelection, but it resets through resetWithIds and passes
     * CardRefreshRunnable. Its scaleTo and moveTo take no interpolation, so they run linearly.
     */
    public void animateReset(int[] check, final int[] selected, final boolean animate, final boolean anim, final boolean startFaceUp ) {
        if (check == null) {
            this.setSelection(new int[0]);
            return;
        }
        if (check.length == 0) {
            this.setSelection(check);
            return;
        }
        this.animated = anim;
        this.resetWithIds(check, selected);
        float targetDimension;
        if (this.compact)
        {
        	targetDimension = 0.8f;
        }
        else
        {
        	targetDimension = 1f;
        }
        for (int i = 0; i < this.getSelectedCount(); ++i) {
            this.items.get(i).setScale(0f);
        }        
        
        
        for (int i = 0; i < this.getSelectedCount(); ++i) {            
        	if (animate)
        	{
        		Card item = this.getItem(i);
        		float targetXPosition = 400f - item.getWidth() / 2f - this.getParent().getX() - this.getX();
        		float targetYPosition = 240f - this.getParent().getY() - this.getY() - (item.getHeight() / 2f);        	
        		float originalXPosition = item.getX();
            	float originalYPosition = item.getY();
        		item.addAction(Actions.sequence(Actions.scaleTo(0, 0, 0.1f * i),
        				                       Actions.run(new CardRefreshRunnable(this, item, targetDimension, targetXPosition, targetYPosition, startFaceUp, i, anim)),
        				                       Actions.moveTo(originalXPosition, originalYPosition,GameConfig.cardMoveDuration)));         
            }
        	else
        	{
        		this.items.get(i).setScale(targetDimension);        		 
        	}
        }      
    }
    
    
    
    
    /**
     * Searches only the shown cards, in order, and returns the first whose index equals cardId, or
     * null when none does.
     */
    public Card findItem(int cardId) {      	        
    	try
    	{
	    	for (int i = 0; i < this.selectedIds.size(); ++i)
	        {    		
	            if ((int)this.items.get(i).getCardIndex() == cardId) {       	               
	                return this.items.get(i);
	            }
	        }
    	}
    	catch (Exception e) {
    	    e.printStackTrace();
    	}       
        return null;
    }
    
    /**
     * For each id, finds the shown card with that index (falling back to items[0]) and picks a
     * target. It then posts a move followed by a DelayedRoomUpdate to the render thread. A null
     * array does nothing.
     */
    public void animateMoveTo(final int[] cardIds) {    	
        if (cardIds == null) {            
            return;
        }
        // When currentIndex is 1 or 6, the ids are stored on the active scene and targets come
        // from secondaryChoices's cards.
        if (app.currentIndex == 1 || app.currentIndex == 6)
	        {
	        	// Stored before the first move is posted.
	        	app.config.tableScreen.pendingCards = cardIds;
	        }
        final int total = cardIds.length;
        for (int i = 0; i < cardIds.length; ++i) {
            Card card = this.findItem(cardIds[i]);
            
            
            // offset shifts the default target left by one spacing, or by 0.8 spacing when the
            // fallback card is used.
            float offset = defaultSpacing;
            wasFallback = false;
            // An id missing from the shown cards moves items[0] instead, whatever index that card
            // holds.
            if (card == null) {
                card = this.items.get(0);
                wasFallback = true;
                offset = defaultSpacing * 0.8f;
            }
            if (card == null) {
                return;
            }            
            int index = card.getCardIndex();
            // Default target, used when currentIndex is neither 1 nor 6.
            float toX = 400f - this.getParent().getX() - offset;
            float toY = 240f - this.getParent().getY();
            if (app.currentIndex == 1 || app.currentIndex == 6)
            {
            	// Done once, on the first card: primaryChoices takes secondaryChoices's old values,
            	// then secondaryChoices is filled with cardIds and hidden, so its laid-out cards
            	// serve only as targets.
            	if (i == 0)
            	{     
		            if (app.config.tableScreen.secondaryChoices.getSelectedValues() != null)
		            {
		            	app.config.tableScreen.primaryChoices.animateSelection(app.config.tableScreen.secondaryChoices.getSelectedValues(), false, false, false);		            
		            }
		            app.config.tableScreen.secondaryChoices.animateSelection(cardIds, false, false, false);
		            app.config.tableScreen.secondaryChoices.setVisible(false);	   
            	}
	            // Card i of secondaryChoices corresponds to cardIds[i], so its position becomes this
	            // card's target.
	            Card cd = app.config.tableScreen.secondaryChoices.getItem(i);
	                     
	            // Indices 0 to 51 land 20 units below the matching secondaryChoices card; any
	            // other index lands exactly on it.
	            if (index <= 51 && index >= 0)
		            {	            	
		            	// Converts from secondaryChoices's parent space into this group's parent
		            	// space.
		            	toX = cd.getParent().getX() + cd.getX() - this.getParent().getX() - this.getX();
		        		float parentY = cd.getParent().getY();
		        		toY = cd.getY() + parentY - this.getParent().getY() - this.getY() - 20f;     		          		
		            }
		            else{
		            	toX = cd.getParent().getX() + cd.getX() - this.getParent().getX() - this.getX();
		        		float parentY = cd.getParent().getY();
		        		toY = cd.getY() + parentY - this.getParent().getY() - this.getY();  
		            }			
            }
            
            // The move and the room update are only built here. ActionSequenceRunnable gets them
            // with the card and runs on the render thread via Gdx.app.postRunnable, so nothing
            // moves before the next frame.
            final MoveToAction action = Actions.moveTo(toX,toY, GameConfig.cardMoveDuration);
            // DelayedRoomUpdate receives the card's index, its position i in cardIds and the total
            // count.
            final RunnableAction run = Actions.run(new DelayedRoomUpdate(this, index, i, total));
            
            Gdx.app.postRunnable(new ActionSequenceRunnable(this, card, action, run));            
        }
    }
      
    /**
     * Collects the face-up shown cards, sorted by CardUtils; returns null, not an empty array,
     * when none are face up.
     */
    public int[] getCheckedIds() {
        int[] checked = null;
        // Only the first getSelectedCount() cards are checked; hidden cards are ignored even when
        // face up.
        for (int i = 0; i < this.getSelectedCount(); ++i) {
            if (this.items.get(i).faceUp) {
                checked = CardUtils.appendCard(checked, this.items.get(i).getCardIndex());
            }
        }
        
        if (checked != null) checked = CardUtils.sortCards(checked);
        
        
        return checked;
    }
    
    /**
     * Returns any pool card by position, hidden or not; n outside 0 to maxCount - 1 throws.
     */
    public Card getItem(final int n) {
        return this.items.get(n);
    }
    
    /**
     * Clearing and laying out first hides every card, and each added id then relays out, so n ids
     * cause n + 1 layout passes. A null array throws after the selection has already been cleared.
     */
    public void setSelection(final int[] selected) {
        this.selectedIds.clear();
        this.layout();
        for (int i = 0; i < selected.length; ++i) {
            this.addSelectedId(selected[i]);
        }
    }
    
    /**
     * Reports the index of every pooled card, hidden ones included; an empty pool gives an empty
     * array.
     */
    public int[] getAllIds() {
        int[] ids = null;
        for (int i = 0; i < this.items.size(); ++i) {
                ids = CardUtils.appendCard(ids, this.items.get(i).getCardIndex());
        }
        if (ids == null) {
            ids = new int[0];
        }
        return ids;
    }
       
    /**
     * Removes only the first matching id, and relays out only when one was found.
     */
    public void removeSelectedId(int n) {
        for (int i = 0; i < this.selectedIds.size(); ++i) {
            if ((int)this.selectedIds.get(i) == n) {
                this.selectedIds.remove(i);
                this.layout();
                break;
            }
        }
    }
    
    
    /**
     * A null or empty check leaves highlights as they are. Otherwise all highlights are cleared,
     * and for each id the first shown card with that index is lit.
     */
    public void checkItems(int[] check) {
    	
    	if (check != null && check.length > 0)
    	{
    		setAllChecked(false);
    		
    		for (int i = 0; i < check.length; i++)
	    	{
	    		if (this.findItem(check[i]) != null)
	    		{
	    			this.findItem(check[i]).setHighlighted(true);
	    		}    		
	    	}
    	}   	
    }
    
    /**
     * Unlike getCheckedIds, returns a sorted copy of every selected id, face-up or not, and an
     * empty array rather than null.
     */
    public int[] getSelectedValues() {
        int[] res = null;
        for (int i = 0; i < this.getSelectedCount(); ++i) {
            res = CardUtils.appendCard(res, (int)this.selectedIds.get(i));
                        
        }
        if (res != null) res = CardUtils.sortCards(res);
        if (res == null) {
                res = new int[0];
        }
        return res;
    }
    
    public void clearSelection() {
        this.selectedIds.clear();
        this.layout();
    }
    
    public int getSelectedCount() {
        return this.selectedIds.size();
    }
    
    public int getItemCount() {
        return this.items.size();
    }
    
    /**
     * Clears the highlight and turns every pooled card face down, but leaves the ids and
     * visibility unchanged.
     */
    public void clearAll() {
        this.setAllChecked(false);
        for (int i = 0; i < this.items.size(); ++i) {
            this.items.get(i).setFaceUp(false);
        }
    }
}
