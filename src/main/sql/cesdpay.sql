-- The bundled database "cesdpay" (res/raw/cesdpay), made from this file by make-db.sh.
-- DatabaseHelper copies it on the first start; its version is 1.
PRAGMA user_version = 1;

-- Key/value settings. getSettings and MainActivity.loadFilterSettings read the rows by position
-- (no order by), so the rows stay in this order and settingname has no index.
CREATE TABLE tbl_settings (
    autoid INTEGER PRIMARY KEY AUTOINCREMENT,
    settingname TEXT NOT NULL,
    valuetxt TEXT NOT NULL DEFAULT '',
    value1 TEXT NOT NULL DEFAULT '',
    value2 TEXT NOT NULL DEFAULT ''
);
-- pay rows (getSettings positions 0-19); "-99" in 3normalstart means not set yet
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('1normalrate', '25');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('2overtime', '50');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('3normalstart', '-99');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('4normalend', '-99');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('5overtimestart', '-99');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('6overtimeend', '-99');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('7taxrate', '30');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('8overtaxrate', '25');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('9todayscash', '0.0');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('10elaspsedtime', '0');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('11overtimecash', '0.0');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('12overtimeelasped', '0');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('13lnormalstartdate', '0');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('14lnormalenddate', '0');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('15lovertimestartdate', '0');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('16lovertimeenddate', '0');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('17totalpay', '0.0');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('18refresh', '1');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('19nhours', '8');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('20othours', '0');
-- radio filter rows (loadFilterSettings positions 0-4); "-99" = All, the timeout is in seconds
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('def_fil_country', '1');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('def_fil_cat', '6');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('usr_fil_country', '-99');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('usr_fil_cat', '-99');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('conect_duration', '15');
-- player rows (read by name); "-99" in rcur_title = nothing played yet
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('contplay', '1');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('current_display', 'Waiting');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('player_status', '0');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('randomplay', '0');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('rcur_title', '-99');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('rdcur_track', '-99');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('currposition', '0');
INSERT INTO tbl_settings (settingname, valuetxt) VALUES ('durationtime', '1000');

-- dbversion picks the update script of prepareDatabase (1, 8, 9, 10 have one; 11 is current);
-- extra is the word list version, "0" = none
CREATE TABLE tbl_dbversion (
    dbversion TEXT NOT NULL,
    extra TEXT NOT NULL DEFAULT '0'
);
INSERT INTO tbl_dbversion (dbversion, extra) VALUES ('11', '0');

-- countries: ids 1 All, 2 Favorites and 5 MusicVideos are fixed by the code; the other ids
-- match the country icons of GameListAdapter
CREATE TABLE tbl_country (
    iautoid INTEGER PRIMARY KEY AUTOINCREMENT,
    country TEXT NOT NULL
);
INSERT INTO tbl_country (iautoid, country) VALUES (1, 'All');
INSERT INTO tbl_country (iautoid, country) VALUES (2, 'Favorites');
INSERT INTO tbl_country (iautoid, country) VALUES (3, 'Australia');
INSERT INTO tbl_country (iautoid, country) VALUES (4, 'USA');
INSERT INTO tbl_country (iautoid, country) VALUES (5, 'MusicVideos');
INSERT INTO tbl_country (iautoid, country) VALUES (6, 'UK');
INSERT INTO tbl_country (iautoid, country) VALUES (7, 'Netherlands');
INSERT INTO tbl_country (iautoid, country) VALUES (8, 'France');
INSERT INTO tbl_country (iautoid, country) VALUES (9, 'Russia');
INSERT INTO tbl_country (iautoid, country) VALUES (10, 'Austria');
INSERT INTO tbl_country (iautoid, country) VALUES (11, 'Italy');
INSERT INTO tbl_country (iautoid, country) VALUES (12, 'Colombia');
INSERT INTO tbl_country (iautoid, country) VALUES (13, 'Croatia');
INSERT INTO tbl_country (iautoid, country) VALUES (14, 'New Zealand');
INSERT INTO tbl_country (iautoid, country) VALUES (15, 'Greece');
INSERT INTO tbl_country (iautoid, country) VALUES (16, 'Germany');
INSERT INTO tbl_country (iautoid, country) VALUES (17, 'Brazil');
INSERT INTO tbl_country (iautoid, country) VALUES (18, 'Saudi Arabia');
INSERT INTO tbl_country (iautoid, country) VALUES (19, 'Iran');
INSERT INTO tbl_country (iautoid, country) VALUES (20, 'Spain');
INSERT INTO tbl_country (iautoid, country) VALUES (21, 'Belgium');
INSERT INTO tbl_country (iautoid, country) VALUES (22, 'Canada');
INSERT INTO tbl_country (iautoid, country) VALUES (23, 'South Africa');
INSERT INTO tbl_country (iautoid, country) VALUES (24, 'Nigeria');
INSERT INTO tbl_country (iautoid, country) VALUES (25, 'Ireland');
INSERT INTO tbl_country (iautoid, country) VALUES (26, 'Sweden');
INSERT INTO tbl_country (iautoid, country) VALUES (27, 'Switzerland');
INSERT INTO tbl_country (iautoid, country) VALUES (28, 'Romania');
INSERT INTO tbl_country (iautoid, country) VALUES (29, 'Norway');
INSERT INTO tbl_country (iautoid, country) VALUES (30, 'Mexico');
INSERT INTO tbl_country (iautoid, country) VALUES (31, 'India');
INSERT INTO tbl_country (iautoid, country) VALUES (32, 'Kuwait');
INSERT INTO tbl_country (iautoid, country) VALUES (33, 'Japan');
INSERT INTO tbl_country (iautoid, country) VALUES (34, 'Vietnam');
INSERT INTO tbl_country (iautoid, country) VALUES (35, 'Czech Republic');
INSERT INTO tbl_country (iautoid, country) VALUES (36, 'Hong Kong');

-- categories: id 6 All and 8 MusicVideos are fixed by the code; the other ids match the
-- genre icons of GameListAdapter
CREATE TABLE tbl_categories (
    iautoid INTEGER PRIMARY KEY AUTOINCREMENT,
    category TEXT NOT NULL
);
INSERT INTO tbl_categories (iautoid, category) VALUES (1, 'Sport');
INSERT INTO tbl_categories (iautoid, category) VALUES (2, 'News');
INSERT INTO tbl_categories (iautoid, category) VALUES (3, 'Pop');
INSERT INTO tbl_categories (iautoid, category) VALUES (4, 'Rock');
INSERT INTO tbl_categories (iautoid, category) VALUES (5, 'Opera');
INSERT INTO tbl_categories (iautoid, category) VALUES (6, 'All');
INSERT INTO tbl_categories (iautoid, category) VALUES (7, 'Blues');
INSERT INTO tbl_categories (iautoid, category) VALUES (8, 'MusicVideos');
INSERT INTO tbl_categories (iautoid, category) VALUES (9, 'Easy Listening');
INSERT INTO tbl_categories (iautoid, category) VALUES (10, 'Nostalgia');
INSERT INTO tbl_categories (iautoid, category) VALUES (11, 'Community');
INSERT INTO tbl_categories (iautoid, category) VALUES (12, 'Dance Disco');
INSERT INTO tbl_categories (iautoid, category) VALUES (13, 'Jazz');
INSERT INTO tbl_categories (iautoid, category) VALUES (14, 'Classical');
INSERT INTO tbl_categories (iautoid, category) VALUES (15, 'Rock Indie');
INSERT INTO tbl_categories (iautoid, category) VALUES (16, 'Chillout');
INSERT INTO tbl_categories (iautoid, category) VALUES (17, 'Music Mix');
INSERT INTO tbl_categories (iautoid, category) VALUES (18, 'Country');
INSERT INTO tbl_categories (iautoid, category) VALUES (19, 'Christmas');
INSERT INTO tbl_categories (iautoid, category) VALUES (20, 'Latin');
INSERT INTO tbl_categories (iautoid, category) VALUES (21, 'Talk');
INSERT INTO tbl_categories (iautoid, category) VALUES (22, 'Religious');
INSERT INTO tbl_categories (iautoid, category) VALUES (23, 'Jukebox');
INSERT INTO tbl_categories (iautoid, category) VALUES (24, 'Heavy Metal');

-- stations and scanned phone media (device 'phone', country 5, category 8)
CREATE TABLE tbl_radio (
    iautoid INTEGER PRIMARY KEY AUTOINCREMENT,
    country INTEGER NOT NULL DEFAULT 1,
    category INTEGER NOT NULL DEFAULT 6,
    location TEXT NOT NULL DEFAULT '',
    station TEXT NOT NULL DEFAULT '',
    favorite INTEGER NOT NULL DEFAULT 0,
    device TEXT NOT NULL DEFAULT '',
    year TEXT,
    duration TEXT,
    album TEXT,
    artist TEXT,
    sys_def TEXT
);
-- the real stream addresses are not known: example addresses stand in for them
INSERT INTO tbl_radio (country, category, location, station, sys_def) VALUES (3, 3, 'Pop Radio Sydney', 'http://stream.example.com/pop-sydney.mp3', 's1');
INSERT INTO tbl_radio (country, category, location, station, sys_def) VALUES (3, 2, 'News Radio Melbourne', 'http://stream.example.com/news-melbourne.mp3', 's2');
INSERT INTO tbl_radio (country, category, location, station, sys_def) VALUES (4, 13, 'Jazz FM New York', 'http://stream.example.com/jazz-newyork.mp3', 's3');
INSERT INTO tbl_radio (country, category, location, station, sys_def) VALUES (4, 4, 'Rock Radio Chicago', 'http://stream.example.com/rock-chicago.mp3', 's4');
INSERT INTO tbl_radio (country, category, location, station, sys_def) VALUES (6, 14, 'Classical London', 'http://stream.example.com/classical-london.mp3', 's5');
INSERT INTO tbl_radio (country, category, location, station, sys_def) VALUES (6, 21, 'Talk Radio Manchester', 'http://stream.example.com/talk-manchester.mp3', 's6');
INSERT INTO tbl_radio (country, category, location, station, sys_def) VALUES (16, 12, 'Dance Berlin', 'http://stream.example.com/dance-berlin.mp3', 's7');
INSERT INTO tbl_radio (country, category, location, station, sys_def) VALUES (14, 16, 'Chillout Auckland', 'http://stream.example.com/chillout-auckland.mp3', 's8');
INSERT INTO tbl_radio (country, category, location, station, sys_def) VALUES (22, 18, 'Country Toronto', 'http://stream.example.com/country-toronto.mp3', 's9');
INSERT INTO tbl_radio (country, category, location, station, sys_def) VALUES (11, 5, 'Opera Roma', 'http://stream.example.com/opera-roma.mp3', 's10');

-- the station list: col 0 id, 2 country, 3 category, 4 name (MainActivity.loadStations)
CREATE VIEW vw_station AS
    SELECT iautoid, station, country, category, location, favorite, device, year, duration, album, artist
    FROM tbl_radio;
CREATE VIEW vw_station_fav AS
    SELECT iautoid, station, country, category, location, favorite, device, year, duration, album, artist
    FROM tbl_radio WHERE favorite = 1;
-- category names of the settings dialog, All first
CREATE VIEW vw_categories AS
    SELECT category FROM tbl_categories ORDER BY category <> 'All', category;

-- lotto number defaults, read by position (RandomNumberFragment.loadDefaults): 0-7 picker
-- ranges min first, 8-12 not read, 13-16 values, 17-24 flags and extra ball
CREATE TABLE tbl_numberdefaults (
    num_low_low INTEGER NOT NULL,
    num_low_high INTEGER NOT NULL,
    num_high_low INTEGER NOT NULL,
    num_high_high INTEGER NOT NULL,
    num_per_game_low INTEGER NOT NULL,
    num_per_game_high INTEGER NOT NULL,
    num_game_low INTEGER NOT NULL,
    num_game_high INTEGER NOT NULL,
    iautoid INTEGER PRIMARY KEY AUTOINCREMENT,
    gametype INTEGER NOT NULL DEFAULT 0,
    gamelabel TEXT NOT NULL DEFAULT '',
    extra1 TEXT NOT NULL DEFAULT '',
    extra2 TEXT NOT NULL DEFAULT '',
    num_low_value INTEGER NOT NULL,
    num_high_value INTEGER NOT NULL,
    num_per_game_value INTEGER NOT NULL,
    num_game_value INTEGER NOT NULL,
    unquiechk INTEGER NOT NULL DEFAULT 1,
    groupname TEXT NOT NULL DEFAULT '',
    numbersep TEXT NOT NULL DEFAULT '',
    chk_nodisplay INTEGER NOT NULL DEFAULT 1,
    powerballmax INTEGER NOT NULL,
    powerballmin INTEGER NOT NULL,
    powerballdef INTEGER NOT NULL,
    displaypopup INTEGER NOT NULL DEFAULT 0
);
INSERT INTO tbl_numberdefaults (num_low_low, num_low_high, num_high_low, num_high_high,
    num_per_game_low, num_per_game_high, num_game_low, num_game_high, gametype, gamelabel,
    num_low_value, num_high_value, num_per_game_value, num_game_value, unquiechk, groupname,
    numbersep, chk_nodisplay, powerballmax, powerballmin, powerballdef, displaypopup)
    VALUES (1, 45, 1, 45, 1, 10, 1, 50, 0, 'Numbers', 1, 25, 7, 25, 1, '', '', 1, 15, 1, 5, 0);

-- saved games, one row per generated line, read by position (GameDialogClickListener):
-- 0-7 picker ranges min first, 10 the line, 15-28 values and flags
CREATE TABLE tbl_gamessaved (
    num_low_low TEXT,
    num_low_high TEXT,
    num_high_low TEXT,
    num_high_high TEXT,
    num_per_game_low TEXT,
    num_per_game_high TEXT,
    num_game_low TEXT,
    num_game_high TEXT,
    iautoid INTEGER PRIMARY KEY AUTOINCREMENT,
    gamename TEXT NOT NULL,
    gamenums TEXT,
    gamedate TEXT,
    gamenum TEXT,
    extra1 TEXT NOT NULL DEFAULT '',
    extra2 TEXT NOT NULL DEFAULT '',
    num_low_value TEXT,
    num_high_value TEXT,
    num_per_game_value TEXT,
    num_game_value TEXT,
    unquiechk TEXT,
    groupname TEXT,
    numbersep TEXT,
    chk_nodisplay TEXT,
    powerballmax TEXT,
    powerballmin TEXT,
    powerballdef TEXT,
    chk_pb TEXT,
    chk_pb_ran TEXT,
    user_def TEXT
);
CREATE VIEW vw_gamename AS
    SELECT DISTINCT gamename FROM tbl_gamessaved ORDER BY gamename;

-- stats lines of a saved game
CREATE TABLE tbl_stats (
    iautoid INTEGER PRIMARY KEY AUTOINCREMENT,
    gamename TEXT NOT NULL,
    fld_stats TEXT
);

-- user-defined number lists: column 2 holds the comma-separated values
CREATE TABLE tbl_userdefined (
    iautoid INTEGER PRIMARY KEY AUTOINCREMENT,
    txtname TEXT NOT NULL,
    txtvalues TEXT NOT NULL
);
INSERT INTO tbl_userdefined (txtname, txtvalues) VALUES ('Birthdays', '1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31');
INSERT INTO tbl_userdefined (txtname, txtvalues) VALUES ('Even Numbers', '2,4,6,8,10,12,14,16,18,20,22,24,26,28,30,32,34,36,38,40');
-- the number sources of spn_options: "Numbers" (the picker range) and then the lists
CREATE VIEW vwlottouserdef AS
    SELECT 'Numbers' AS txtname
    UNION ALL
    SELECT txtname FROM (SELECT txtname FROM tbl_userdefined ORDER BY txtname);

-- games: downloaded puzzles, one row per board row (cases 9 and 12 of queryRows, Getsudoku)
CREATE TABLE tbl_suokudo (
    snumbers TEXT,
    rownumber INTEGER,
    slnnumbers TEXT,
    isolution INTEGER,
    gamecreate TEXT,
    game_type TEXT,
    game_size TEXT,
    compnumids TEXT,
    gamelevel TEXT
);
-- the game in progress (cases 10 and 12, ButtonClickHandler, DialogClickHandler)
CREATE TABLE tbl_suokudosln (
    snumbers TEXT,
    rownumber INTEGER,
    slnnumbers TEXT,
    gametype TEXT,
    compnumids TEXT,
    isolution INTEGER,
    cnumbers TEXT,
    elapsedtime TEXT
);
-- games the player made (case 11)
CREATE TABLE tbl_suokudouser (
    snumbers TEXT,
    rownumber INTEGER,
    slnnumbers TEXT,
    gametype TEXT,
    compnumids TEXT,
    isolution INTEGER,
    cnumbers TEXT,
    elapsedtime TEXT
);
-- word and number lists: ssytem 0 built in, 1 words and 2 numbers from the server
CREATE TABLE tbl_wordguess (
    iautoid INTEGER PRIMARY KEY AUTOINCREMENT,
    gword TEXT NOT NULL,
    wlegth TEXT,
    ssytem INTEGER NOT NULL DEFAULT 0,
    svalue TEXT,
    extra1 TEXT,
    extra2 TEXT
);
