/*
 * Builds a help popup that shows rule texts for eight card games. buildUi creates a centred
 * background, a frame image, a row of eight tab buttons, a title, a back button and a wrapped
 * label inside a vertically scrolling pane. It then fills an eight-entry array of rule texts and
 * displays entry 0. showRule swaps the label's text to one array entry, so it relies on buildUi
 * having already created both the label and the array. Each tab button and the back button
 * receives this popup as its first constructor argument.
 */
package com.app.mail;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.cymetec.app.GameApp;
import com.app.ui.listener.GameAssets;
import com.chat.ui.ActionButton;

/**
 * A popup whose actors are all created in buildUi rather than in the constructor, so every field
 * below stays null until buildUi has run.
 */
public class HelpScreen extends AnimatedPopup
{
	private ActionButton backButton;
	private Label titleLabel;
	/**
	 * Holds the text of the currently selected rule; it is the scroll pane's only content, so its
	 * wrapped height decides how far the pane can scroll.
	 */
	private Label ruleLabel;
	/**
	 * Filled in buildUi with exactly eight texts, indexed 0 to 7; valid arguments to showRule come
	 * from this range.
	 */
	private String[] rules;
	/**
	 * Wraps ruleLabel with horizontal scrolling turned off, so long rule texts scroll only up and
	 * down.
	 */
	private ScrollPane scrollPane;
	/**
	 * Its unshifted size sets the popup's size, and its top edge is the reference for both the tab
	 * row and the title.
	 */
	private Image frame;
	
	
	/**
	 * Only forwards to the superclass; no actors exist until buildUi is called.
	 */
	public HelpScreen(GameApp game, BaseDialog m)
	{
		super(game, m);
	}
	
	
	/**
	 * The eight game tabs, one per rule text. Their chained positions in buildUi depend on each
	 * tab's own width.
	 */
	ActionButton pokerButton,liengButton,mauBinhButton,xiToButton,baCayButton,tienLenButton,phomButton, samButton;
	
	/**
	 * Replaces the label text with rules[rule]. An index outside 0 to 7 throws
	 * ArrayIndexOutOfBoundsException, and calling this before buildUi fails with a
	 * NullPointerException because rules and ruleLabel are still null.
	 */
	void showRule(int rule)
	{
		ruleLabel.setText(rules[rule]);
	}
	
	@Override
	public void buildUi()
	{
		// The frame is created first because the popup's width and height are taken from it on the
		// next lines.
		frame = new Image(GameAssets.getInstance().mainAtlas.findRegion("khung_huong_dan"));
		frame.addListener(new BackClickListener(this));
		// The size is read before the frame is lowered, so the 20-pixel shift below moves the
		// frame inside the popup without changing the popup's bounds.
		this.setSize(frame.getWidth(), frame.getHeight());
		frame.setY(frame.getY()-20);
		Image bkg = new Image(GameAssets.getInstance().bkgRegion);
		addActor(bkg);
		// Centres the background on the popup whatever their relative sizes. For example, an
		// 800x480 popup and a 900x600 background give x = 400 - 450 = -50 and y = 240 - 300 = -60,
		// so the background overhangs evenly on all sides.
		bkg.setPosition(getWidth()/2-bkg.getWidth()/2, getHeight()/2-bkg.getHeight()/2);
		// Puts the actor's origin at its centre, so any scaling or rotation applied to the popup
		// pivots about the middle rather than the bottom-left corner.
		this.setOrigin(getWidth()/2,  getHeight()/2);
		// Actors draw in the order they are added, so the frame is added after the background to
		// appear on top of it.
		addActor(frame);
		// Every tab shares the same transparent-looking region and white Tahoma 18 font; only the
		// label and the concrete tab class differ.
		pokerButton = new CategoryTab2Button(this, "Poker", GameAssets.getInstance().mainAtlas.findRegion("button_huongdan_trongsuot"), GameAssets.getInstance().tahoma18Font, Color.WHITE);
		pokerButton.setSelectedDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("btn_table_tt")));		
		liengButton = new CategoryTab4Button(this, "Liêng", GameAssets.getInstance().mainAtlas.findRegion("button_huongdan_trongsuot"), GameAssets.getInstance().tahoma18Font, Color.WHITE);
		liengButton.setSelectedDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("btn_table_tt")));
		mauBinhButton = new CategoryTab6Button(this, "Mậu Binh", GameAssets.getInstance().mainAtlas.findRegion("button_huongdan_trongsuot"), GameAssets.getInstance().tahoma18Font, Color.WHITE);
		mauBinhButton.setSelectedDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("btn_table_tt")));
		xiToButton = new CategoryTab3Button(this, "Xì Tố", GameAssets.getInstance().mainAtlas.findRegion("button_huongdan_trongsuot"), GameAssets.getInstance().tahoma18Font, Color.WHITE);
		xiToButton.setSelectedDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("btn_table_tt")));
		baCayButton = new CategoryTab5Button(this, "Ba Cây", GameAssets.getInstance().mainAtlas.findRegion("button_huongdan_trongsuot"), GameAssets.getInstance().tahoma18Font, Color.WHITE);
		baCayButton.setSelectedDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("btn_table_tt")));
		tienLenButton = new CategoryTab0Button(this, "Tiến Lên", GameAssets.getInstance().mainAtlas.findRegion("button_huongdan_trongsuot"), GameAssets.getInstance().tahoma18Font, Color.WHITE);
		tienLenButton.setSelectedDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("btn_table_tt")));
		phomButton = new CategoryTab1Button(this, "Phỏm", GameAssets.getInstance().mainAtlas.findRegion("button_huongdan_trongsuot"), GameAssets.getInstance().tahoma18Font, Color.WHITE);
		phomButton.setSelectedDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("btn_table_tt")));
		samButton = new CategoryTab7Button(this, "Sâm", GameAssets.getInstance().mainAtlas.findRegion("button_huongdan_trongsuot"), GameAssets.getInstance().tahoma18Font, Color.WHITE);
		samButton.setSelectedDrawable(new TextureRegionDrawable(GameAssets.getInstance().mainAtlas.findRegion("btn_table_tt")));
		// Shrinks only the last tab to three quarters of its width, for example from 120 to 90
		// pixels. This happens before positioning, so the chain below uses the reduced width.
		samButton.setSize(3 * samButton.getWidth() / 4, samButton.getHeight());
		backButton = new ReturnButton(this, GameAssets.getInstance().mainAtlas.findRegion("Button_Back"));
		
		// Tiến Lên is the tab shown first
		pokerButton.setActive(false, false);
		// Exactly one of the eight tabs, tienLenButton, is made active. This matches showRule(0)
		// at the end of buildUi, whose text is the Tiến Lên rules.
		liengButton.setActive(false,false);
		mauBinhButton.setActive(false, false);
		xiToButton.setActive(false, false);
		baCayButton.setActive(false, false);
		tienLenButton.setActive(true, false);
		phomButton.setActive(false, false);
		samButton.setActive(false, false);
		titleLabel = new Label("HƯỚNG DẪN CHƠI GAME", GameAssets.getInstance().labelTahoma24Style);
		// The title spans the whole popup width and is centred, so it stays centred regardless of
		// the title string's length.
		titleLabel.setSize(getWidth(), 45);
		titleLabel.setColor(Color.WHITE);
		// Placed 20 pixels above the frame's lowered top edge, outside the frame.
		titleLabel.setPosition(frame.getX(), frame.getY()+frame.getHeight()+20);
		titleLabel.setAlignment(Align.center);
		// Pins the back button 5 pixels in from the left and 5 pixels below the background's top
		// edge, so it follows the background's centred position.
		backButton.setPosition(5, bkg.getY()+ bkg.getHeight()-backButton.getHeight()-5);
		ruleLabel = new Label("", GameAssets.getInstance().labelTahoma18Style);
		scrollPane = new ScrollPane(ruleLabel);
		// The fixed size and position are in popup coordinates; y = -10 puts the pane's bottom
		// slightly below the popup's origin.
		scrollPane.setSize(705, 315);
		scrollPane.setPosition(30, -10);
		scrollPane.setScrollingDisabled(true, false);
		// Giving the label the pane's size plus top-left alignment keeps short texts at the top of
		// the viewport instead of centred in it.
		ruleLabel.setSize(scrollPane.getWidth(), scrollPane.getHeight());
		ruleLabel.setAlignment(Align.topLeft, Align.topLeft);
		ruleLabel.setColor(Color.WHITE);
		// Wrapping makes the label's preferred height grow with the text at the fixed width. That
		// taller height is what the vertically enabled scroll pane scrolls through.
		ruleLabel.setWrap(true);
		// The pane is added before the tabs and title, so those are drawn above it where they
		// overlap.
		addActor(scrollPane);
		// The first tab's top edge is aligned with the frame's top, using the frame's position
		// after the 20-pixel shift.
		tienLenButton.setPosition(18, (frame.getY()+frame.getHeight())-tienLenButton.getHeight());
		// Each following tab starts at the previous tab's right edge minus a small overlap of 1,
		// 1, 2, 2, 5, 10 and 5 pixels along the row. For example, Tiến Lên at x = 18 with width
		// 100 puts Phỏm at 117. Changing one tab's width shifts every tab after it.
		phomButton.setPosition(tienLenButton.getX()+tienLenButton.getWidth()-1, tienLenButton.getY());
		pokerButton.setPosition(phomButton.getX()+phomButton.getWidth()-1, phomButton.getY());
		xiToButton.setPosition(pokerButton.getX()+pokerButton.getWidth()-2, pokerButton.getY());
		liengButton.setPosition(xiToButton.getX()+xiToButton.getWidth()-2, xiToButton.getY());
		baCayButton.setPosition(liengButton.getX()+liengButton.getWidth()-5, liengButton.getY());
		mauBinhButton.setPosition(baCayButton.getX()+baCayButton.getWidth()-10, baCayButton.getY());
		samButton.setPosition(mauBinhButton.getX()+mauBinhButton.getWidth()-5, mauBinhButton.getY());
		// Tabs are added after the scroll pane and frame so they stay clickable and visible on
		// top. The back button is added last and so is drawn above everything.
		addActor(pokerButton);
		addActor(liengButton);
		addActor(mauBinhButton);
		addActor(xiToButton);
		addActor(baCayButton);
		addActor(tienLenButton);
		addActor(phomButton);
		addActor(samButton);
		addActor(titleLabel);
		addActor(backButton);
		// The order of texts follows the digit in each tab's class name: 0 Tiến Lên, 1 Phỏm, 2
		// Poker, 3 Xì Tố, 4 Liêng, 5 Ba Cây, 6 Mậu Binh, 7 Sâm. The embedded \n characters are the
		// paragraph breaks the wrapped label shows.
		rules = new String[8];
		rules[0] = "Rác : là những lá bài riêng lẻ không thể kết hợp với lá bài còn lại. Một lá bài rác chỉ có thể được mang ra đánh thắng một lá bài rác khác khi nó có giá trị cao hơn lá bài kia, hoặc cùng giá trị với bài kia nhưng có nước bài cao hơn\n" +
				"Đôi : 2 quân bài có cùng giá trị như nhau. Đôi bài đánh thắng một đôi bài khác khi nó có giá trị cao hơn đôi bài kia, hoặc cùng giá trị với đôi bài kia nhưng có nước bài cao hơn.\n"+
				"Sám cô (Bộ ba) : 3 quân bài cùng giá trị như nhau. Sám cô có thể đánh thắng một Sám cô khác khi nó có giá trị cao hơn Sám cô kia, hoặc cùng giá trị với Sám cô kia nhưng có nước bài cao hơn.\n"+
				"Sảnh: 3 quân bài hay nhiều quân bài hợp thành một dãy số liên tiếp. Một Sảnh có thể đánh thắng một Sảnh khác khi nó có giá trị cao hơn Sảnh kia, hoặc cùng giá trị với Sảnh kia nhưng có nước bài cao hơn.\n"+
				"Tập hợp đặc biệt: Tứ quý :4 quân bài cùng giá trị như nhau. Một Tứ quý có thể đánh thắng một Tứ quý khác khi nó có giá trị cao hơn Tứ quý kia.\n"+
				"3 Đôi thông : 6 quân bài hợp thành một dãy liên tiếp của 3 đôi. 3 Đôi thông có thể đánh thắng 3 Đôi thông khác khi nó có giá trị cao hơn 3 Đôi thông kia, hoặc cùng giá trị với 3 Đôi thông kia nhưng có nước bài cao hơn.\n"+
				"4 Đôi thông: 8 quân bài hợp thành một dãy liên tiếp của 4 đôi.Cách thắng cũng giống như 3 Đôi thông. 5 Đôi thông: 10 quân bài hợp thành một dãy liên tiếp của 5 đôi.Cách thắng cũng giống như 3 Đôi thông. 6 Đôi thông: 12 quân bài hợp thành một dãy liên tiếp của 6 đôi. Cách thắng cũng giống như 3 Đôi thông.\n"+
				"Những kết hợp đặc biệt này có khả năng đánh thắng (thường gọi là chặt lá bài(hay kết hợp) lớn nhất là 2 (thường gọi Heo):\n" +
				"* 3 Đôi thông được chặt một heo, và chặt chồng lên 3 đôi thông nhỏ hơn nó (nhưng phải theo vòng chơi).\n" +
				"* Tứ quý được chặt một heo hoặc một đôi heo, chặt chồng lên 3 đôi thông bất kì, chặt chồng lên tứ quý nhỏ hơn nó (nhưng phải theo vòng chơi).\n" +
				"* 4 Đôi thông được chặt một heo hoặc một đôi heo, chặt chồng lên 3 đôi thông, chặt chồng lên tứ quý, chặt chồng lên 4 đôi thông nhỏ hơn nó (tự do, không phải theo vòng chơi).\n" +
				"* Chặt chồng cuối cùng là tổng kết tất cả các hành vi chặt trước đó. Người bị chặt sau cùng sẽ phải chịu toàn bộ tiền chặt.";
		rules[1] = "Một người có 10 quân và những người còn lại nhận 9 quân bài. Phần còn lại của bộ bài đặt vào giữa bàn\n" +
				"Người đi đầu (người có 10 quân) bỏ đi 1 lá bài rác trên tay của mình. Người kế tiếp có thể ăn lá bài đó nếu nó có thể hợp với bài trên tay thành một phỏm.\n" +
				"Nếu người kế tiếp không thể ăn hay không muốn ăn lá bài rác người tay trên đánh xuống, người đó phải nhận thêm 1 lá bài từ bộ bài ở giữa bàn.\n" +
				"Ván bài kết thúc khi có một người ù (Số lá bài trên tay người chơi có thể sắp xếp thành phỏm và không thừa lá bài nào, hoặc tương đương với sau khi hạ hết phỏm người đó còn 0 điểm).\n" +
				"Nếu không có ai ù, ván bài sẽ kết thúc sau 4 vòng đánh. Trước khi vứt đi lá bài rác trong vòng 4, người chơi cần trình tất cả những phỏm mình có cho mọi người biết.";
		rules[2] = "Bắt đầu mỗi ván bài, mỗi người chơi sẽ được chia 2 lá bài, người chơi chỉ có thể thấy 2 lá bài của mình, chúng được gọi là hole card.\n" +
				"- Sau đó lần lượt 5 lá bài tiếp theo sẽ được chia làm ba đợt và hiển thị trên bàn, 5 lá này đều được mở ra và mọi người đều có thể thấy nó, và chúng được gọi là community card. Đợt chia bài community cards đầu tiên sẽ là 3 lá, đợt thứ 2 và đợt chia cuối cùng, mỗi đợt là 1 lá. Và qua mỗi đợt đó, người chơi sẽ có quyền đặt cược, như vậy tính cả vòng đầu tiên, khi chỉ mới có 2 lá bài, là tổng cộng sẽ có 4 vòng cược cho các người chơi, các vòng này được gọi là betting round.";
		rules[3] = "Game sử dụng bộ bài 52 lá (từ bộ tứ 7 đến bộ tứ A).\n+ Thứ tự đánh bài ngược chiều kim đồng hồ\n"+
		"+ Sau khi bắt đầu, bài sẽ được chia cho mỗi người trong phòng 2 cây và mỗi người sẽ được quyền lựa chọn 1 lá bài ngửa ra, còn 1 lá úp xuống\n"+
		"+ Tố tất cả: cược tất cả tiền bạn có. Số tiền này không vượt quá mức cược tối đa.\n"+
		"+ Theo: Khi bạn nhấn Theo, bạn sẽ cược thêm số tiền bằng với số tiền người trước đã Tố.\n"+
		"+ Úp bỏ: Trong trường hợp bài của bạn quá yếu so với đối phương hoặc bạn muốn bỏ cuộc, bạn có thể sử dụng nút Úp bỏ. Lúc này bạn sẽ bị mất số gold mà mình đã đặt cược.\n"+
		"+ Sau khi mỗi người đã có đủ 5 lá, người có bộ bài lớn nhất sẽ là người thắng\n"+
		"+ Trong trường hợp hai người chơi có bộ bài giống hệt nhau về số, trật tự chất của bài Bridge sẽ quyết định: Bích > Cơ > Rô > Tép/Chuồn";
		rules[4] = "Phải có ít nhất 2 người chơi để tham gia chơi Liêng. Trước khi chia bài, tất cả người chơi sẽ bỏ ra một số tiền bằng nhau (Tiền sàn).\n"+
		"- Mỗi người chơi sẽ được chia 3 lá và ba lá bài này đối thủ không hề biết trước.\n"+
		"- Sau đó người chơi bắt đầu đặt cược. Chỉ có một vòng cược duy nhất.\n"+
		"- Sau khi mọi người đặt tiền cược, người nào có bộ bài mang giá trị cao nhất sẽ là người thắng cuộc.\n";
		rules[5] = "Bộ bài Game 3 cây Online gồm 36 cây sau khi loại bỏ các quân bài 10, J(bồi), Q(đầm), K(già).\n"+
		"- Số lượng người chơi giới hạn: từ 2 đến 12 người.\n"+
		"- Sau khi người chơi đặt cược, ván bài được bắt đầu.\n" +
		"- Mỗi người chơi được chia lần lượt 3 quân bài ngẫu nhiên, tính tổng điểm 3 lá bài và trừ đi bội số của 10 (lấy phân lẻ) làm kết quả so sánh.\n"+
		"- Nếu điểm bằng nhau sẽ so sánh từng quân bài của hai bên. Trước tiên là so theo chất theo thứ tự Rô, Cơ, Tép, Bích. Sau đó so theo con số của chất, lớn ăn bé. Trường hợp đặc biệt, bài có Át rô là bài có chất cao nhất\n";
		rules[6] = "Người chơi có 60s để sắp xếp bài của mình trước khi đọ bài với những người chơi còn lại trong ván chơi đánh bài mậu binh.\n Mỗi người chơi sẽ được chia 13 lá bài, được chia thành 3 chi. Chi đầu và giữa gồm 5 lá bài. Chi cuối gồm 3 lá bài.\n Yêu cầu người chơi đánh bài mậu binh phải sắp xếp sao cho chi trước mạnh hơn chi sau. Nếu người chơi đánh bài không tuân thủ đúng quy tắc rất dễ bị hệ thống đánh dấu là Binh Lủng tương đương với ván bài sập làng.";
		// Starts with a newline, so this text opens with a blank line. Its section headers are
		// separated by extra blank lines to split it into four numbered parts.
		rules[7] = "\n1. Sơ lược về game:\n" +
			"Sâm là game bài dành cho 2-4 người chơi. Mỗi người sẽ được chia 10 lá bài. Ván bài kết thúc khi có một người hết bài, người thắng ăn hết tiền của những người còn lại.\n" +
			"Trong game Sâm bộ bài không phân biệt chất Cơ, Rô, Tép, Bích.\n" +
			"Bộ bài có giá trị bé đến lớn như sau: 3, 4, 5, 6, 7, 8, 9, 10, J, Q, K, A, 2. 3 là bé nhất, 2 là lớn nhất.\n" +

			"\n" +
			"Các bộ bài trong game Sâm:\n" +
			"-Đôi: 2 quân bài cùng giá trị: 33, 44, 77\n" +
			"-Xám cô:3 cây cùng giá trị: 777\n" +
			"-Sảnh: Có 3 cây trở lên có giá trị liên tiếp: 345, 5678\n" +
			"-Tứ quý: 4 cây cùng giá trị\n" +
			"Chủ bàn sẽ là người đánh trước, nếu không có ai báo sâm. Từ ván thứ 2 trở đi, người thắng ván trước sẽ được đánh trước. Lượt chơi theo ngược chiều kim đồng hồ. Bắt đầu ván bài người chơi được quyền báo Sâm.\n" +

			"\n" +
			"2. Cách đánh\n" +
			"\n" +

			"Những ngươi chơi khác sẽ chặt để cướp lượt hoặc thôi bỏ lượt. Khi người chơi đánh ra 1 lá bài/1 bộ bài, người chơi tiếp theo sẽ phải chặt bằng 1 lá bài/1 bộ bài có giá trị mạnh hơn. Người nào thắng ở lượt đó sẽ bắt đầu đánh lượt mới. Người chơi đã bỏ lượt có thể đánh tiếp nếu chặt được 2.\n" +
			"Người hết bài đầu tiên sẽ thắng.\n" +

			"\n" +
			"3. Luật chặt\n" +
			"Các loại bài giá trị lớn hơn, có thể chặt các loại bài nhỏ hơn\n" +
			"Sảnh QKA,JQKA là lớn nhất. Không có sảnh KA2, QKA2,...\n" +
			"Trường hợp đặc biệt: Tứ quý>2\n" +

			"\n" +
			"4. Báo Sâm\n" +
			"Sau khi chia bài người chơi có thế lựa chọn báo Sâm. Người báo Sâm nhanh nhất sẽ được đánh đầu tiên.\n" +
			"Người báo Sâm, nếu có thể đánh hết lá bài mà không bị ai chặn thì sẽ báo Sâm thành công.\n" +
			"Nếu người báo Sâm bị chặn trước khi hết bài thì sẽ báo Sâm không thành công.\n" +
			"Nếu không báo Sâm thì lượt chơi sẽ bắt đầu từ nhà cái như bình thường.";
		
		// Runs after rules is filled. Calling it any earlier in buildUi would throw a
		// NullPointerException.
		showRule(0);
		
	}

}
