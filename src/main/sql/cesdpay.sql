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
-- match the country icons of StationListAdapter
CREATE TABLE tbl_country (
    iautoid INTEGER PRIMARY KEY AUTOINCREMENT,
    country TEXT NOT NULL UNIQUE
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
-- genre icons of StationListAdapter
CREATE TABLE tbl_categories (
    iautoid INTEGER PRIMARY KEY AUTOINCREMENT,
    category TEXT NOT NULL UNIQUE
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

-- ===== games section (issue 7, GameFragment): built-in puzzles and word / number lists =====
-- tbl_suokudo: one row per board row; cells comma-separated, 'y' = a cell to fill; game_type is the
-- kind (0 sudoku, 1 tic tac toe, 2 sudoku 4x4), game_size the board side, gamelevel 1-3, compnumids the
-- given cells of the row (1-based)
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,2,1,3', 1, '4,2,1,3', 1, 'builtin', '0', '4', '2,3,4', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('1,3,4,2', 2, '1,3,4,2', 1, 'builtin', '0', '4', '1,2,3,4', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('2,1,3,y', 3, '2,1,3,4', 1, 'builtin', '0', '4', '1,2,3', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('3,4,y,y', 4, '3,4,2,1', 1, 'builtin', '0', '4', '1,2', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('2,y,1,4', 1, '2,3,1,4', 2, 'builtin', '0', '4', '1,3,4', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('1,4,y,3', 2, '1,4,2,3', 2, 'builtin', '0', '4', '1,2,4', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('3,y,4,2', 3, '3,1,4,2', 2, 'builtin', '0', '4', '1,3,4', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('4,2,3,y', 4, '4,2,3,1', 2, 'builtin', '0', '4', '1,2,3', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,2,y', 1, '1,3,2,4', 3, 'builtin', '0', '4', '3', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,4,y,y', 2, '2,4,1,3', 3, 'builtin', '0', '4', '2', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,4,y', 3, '3,2,4,1', 3, 'builtin', '0', '4', '3', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('4,1,y,2', 4, '4,1,3,2', 3, 'builtin', '0', '4', '1,2,4', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,1,y,y', 1, '3,1,2,4', 4, 'builtin', '0', '4', '2', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,4,3,y', 2, '2,4,3,1', 4, 'builtin', '0', '4', '2,3', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,2,4,3', 3, '1,2,4,3', 4, 'builtin', '0', '4', '2,3,4', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,3,y,2', 4, '4,3,1,2', 4, 'builtin', '0', '4', '2,4', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,3,y,y', 1, '1,3,2,4', 5, 'builtin', '0', '4', '2', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,1,3', 2, '2,4,1,3', 5, 'builtin', '0', '4', '3,4', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y,y', 3, '3,2,4,1', 5, 'builtin', '0', '4', '', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('4,y,3,2', 4, '4,1,3,2', 5, 'builtin', '0', '4', '1,3,4', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y,y', 1, '1,2,3,4', 6, 'builtin', '0', '4', '', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('3,4,1,y', 2, '3,4,1,2', 6, 'builtin', '0', '4', '1,2,3', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('2,y,4,1', 3, '2,3,4,1', 6, 'builtin', '0', '4', '1,3,4', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('4,y,y,3', 4, '4,1,2,3', 6, 'builtin', '0', '4', '1,4', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('4,3,6,1,5,y', 1, '4,3,6,1,5,2', 7, 'builtin', '0', '6', '1,2,3,4,5', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('1,5,y,4,3,6', 2, '1,5,2,4,3,6', 7, 'builtin', '0', '6', '1,2,4,5,6', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,1,5,2,y', 3, '3,6,1,5,2,4', 7, 'builtin', '0', '6', '3,4,5', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,4,3,6,y', 4, '5,2,4,3,6,1', 7, 'builtin', '0', '6', '3,4,5', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('6,1,5,y,y,3', 5, '6,1,5,2,4,3', 7, 'builtin', '0', '6', '1,2,3,6', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,4,3,y,1,y', 6, '2,4,3,6,1,5', 7, 'builtin', '0', '6', '2,3,5', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,6,4,3,y,1', 1, '2,6,4,3,5,1', 8, 'builtin', '0', '6', '2,3,4,6', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,5,1,y,y,y', 2, '3,5,1,2,6,4', 8, 'builtin', '0', '6', '2,3', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y,5,1,2', 3, '6,4,3,5,1,2', 8, 'builtin', '0', '6', '4,5,6', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('5,1,2,6,y,y', 4, '5,1,2,6,4,3', 8, 'builtin', '0', '6', '1,2,3,4', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('4,y,y,y,2,6', 5, '4,3,5,1,2,6', 8, 'builtin', '0', '6', '1,5,6', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('1,2,6,y,y,y', 6, '1,2,6,4,3,5', 8, 'builtin', '0', '6', '1,2,3', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y,y,3,y', 1, '2,6,5,1,3,4', 9, 'builtin', '0', '6', '5', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('1,y,y,2,6,y', 2, '1,3,4,2,6,5', 9, 'builtin', '0', '6', '1,4,5', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,5,1,3,y,y', 3, '6,5,1,3,4,2', 9, 'builtin', '0', '6', '2,3,4', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('3,y,y,y,5,y', 4, '3,4,2,6,5,1', 9, 'builtin', '0', '6', '1,5', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('5,1,y,y,y,y', 5, '5,1,3,4,2,6', 9, 'builtin', '0', '6', '1,2', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('4,y,y,5,1,3', 6, '4,2,6,5,1,3', 9, 'builtin', '0', '6', '1,4,5,6', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,4,y,y,y,y', 1, '1,4,6,3,5,2', 10, 'builtin', '0', '6', '2', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y,1,4,y', 2, '3,5,2,1,4,6', 10, 'builtin', '0', '6', '4,5', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y,y,2,1', 3, '4,6,3,5,2,1', 10, 'builtin', '0', '6', '5,6', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,2,1,y,y,y', 4, '5,2,1,4,6,3', 10, 'builtin', '0', '6', '2,3', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,5,2,1,4', 5, '6,3,5,2,1,4', 10, 'builtin', '0', '6', '3,4,5,6', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,1,y,6,3,y', 6, '2,1,4,6,3,5', 10, 'builtin', '0', '6', '2,4,5', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y,y,y,y', 1, '1,4,3,2,6,5', 11, 'builtin', '0', '6', '', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,6,y,y,y,3', 2, '2,6,5,1,4,3', 11, 'builtin', '0', '6', '2,6', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('4,y,2,6,5,y', 3, '4,3,2,6,5,1', 11, 'builtin', '0', '6', '1,3,4,5', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,1,y,y,2', 4, '6,5,1,4,3,2', 11, 'builtin', '0', '6', '3,6', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,6,y,y,y', 5, '3,2,6,5,1,4', 11, 'builtin', '0', '6', '3', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,4,y,y,6', 6, '5,1,4,3,2,6', 11, 'builtin', '0', '6', '3,6', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('4,y,y,5,3,y', 1, '4,6,1,5,3,2', 12, 'builtin', '0', '6', '1,4,5', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,3,y,y,y,1', 2, '5,3,2,4,6,1', 12, 'builtin', '0', '6', '2,6', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('6,1,y,3,2,y', 3, '6,1,5,3,2,4', 12, 'builtin', '0', '6', '1,2,4,5', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,4,6,y,y', 4, '3,2,4,6,1,5', 12, 'builtin', '0', '6', '3,4', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,5,3,y,y,6', 5, '1,5,3,2,4,6', 12, 'builtin', '0', '6', '2,3,6', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y,1,y,3', 6, '2,4,6,1,5,3', 12, 'builtin', '0', '6', '4,6', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('6,y,y,y,5,3,y,y,2', 1, '6,7,9,4,5,3,1,8,2', 13, 'builtin', '0', '9', '1,5,6,9', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('4,5,y,1,y,y,6,7,9', 2, '4,5,3,1,8,2,6,7,9', 13, 'builtin', '0', '9', '1,2,4,7,8,9', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,8,2,6,y,y,y,5,y', 3, '1,8,2,6,7,9,4,5,3', 13, 'builtin', '0', '9', '2,3,4,8', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,9,4,5,3,y,y,2,y', 4, '7,9,4,5,3,1,8,2,6', 13, 'builtin', '0', '9', '2,3,4,5,8', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,1,y,y,6,7,y,4', 5, '5,3,1,8,2,6,7,9,4', 13, 'builtin', '0', '9', '3,6,7,9', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('8,y,6,y,9,4,5,3,1', 6, '8,2,6,7,9,4,5,3,1', 13, 'builtin', '0', '9', '1,3,5,6,7,8,9', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('9,y,5,3,y,8,2,6,7', 7, '9,4,5,3,1,8,2,6,7', 13, 'builtin', '0', '9', '1,3,4,6,7,8,9', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('3,y,8,y,6,y,9,4,5', 8, '3,1,8,2,6,7,9,4,5', 13, 'builtin', '0', '9', '1,3,5,7,8,9', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('2,y,7,y,y,5,y,y,8', 9, '2,6,7,9,4,5,3,1,8', 13, 'builtin', '0', '9', '1,3,6,9', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,1,7,5,y,y,y,6', 1, '9,4,1,7,5,3,2,8,6', 14, 'builtin', '0', '9', '3,4,5,9', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y,2,8,6,9,4,y', 2, '7,5,3,2,8,6,9,4,1', 14, 'builtin', '0', '9', '4,5,6,7,8', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('2,y,y,y,4,1,y,y,3', 3, '2,8,6,9,4,1,7,5,3', 14, 'builtin', '0', '9', '1,5,6,9', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('4,y,7,y,3,2,8,y,9', 4, '4,1,7,5,3,2,8,6,9', 14, 'builtin', '0', '9', '1,3,5,6,7,9', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,2,8,6,y,y,y,y', 5, '5,3,2,8,6,9,4,1,7', 14, 'builtin', '0', '9', '3,4,5', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('8,6,9,y,1,7,5,3,2', 6, '8,6,9,4,1,7,5,3,2', 14, 'builtin', '0', '9', '1,2,3,5,6,7,8,9', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y,3,2,8,6,9,y', 7, '1,7,5,3,2,8,6,9,4', 14, 'builtin', '0', '9', '4,5,6,7,8', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('3,y,y,6,9,y,y,7,5', 8, '3,2,8,6,9,4,1,7,5', 14, 'builtin', '0', '9', '1,4,5,8,9', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('6,y,4,1,7,5,y,2,y', 9, '6,9,4,1,7,5,3,2,8', 14, 'builtin', '0', '9', '1,3,4,5,6,8', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('7,8,y,y,3,y,1,5,9', 1, '7,8,4,2,3,6,1,5,9', 15, 'builtin', '0', '9', '1,2,5,7,8,9', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('2,3,6,1,y,9,7,y,4', 2, '2,3,6,1,5,9,7,8,4', 15, 'builtin', '0', '9', '1,2,3,4,6,7,9', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('1,5,y,7,y,y,y,3,6', 3, '1,5,9,7,8,4,2,3,6', 15, 'builtin', '0', '9', '1,2,4,8,9', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,2,y,6,1,y,y,7', 4, '8,4,2,3,6,1,5,9,7', 15, 'builtin', '0', '9', '3,5,6,9', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('3,y,1,y,y,7,8,y,2', 5, '3,6,1,5,9,7,8,4,2', 15, 'builtin', '0', '9', '1,3,6,7,9', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,9,y,y,y,y,3,6,1', 6, '5,9,7,8,4,2,3,6,1', 15, 'builtin', '0', '9', '2,7,8,9', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('4,y,y,6,1,y,y,7,y', 7, '4,2,3,6,1,5,9,7,8', 15, 'builtin', '0', '9', '1,4,5,8', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('6,y,y,y,y,8,y,2,y', 8, '6,1,5,9,7,8,4,2,3', 15, 'builtin', '0', '9', '1,6,8', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('9,7,y,4,2,y,6,1,y', 9, '9,7,8,4,2,3,6,1,5', 15, 'builtin', '0', '9', '1,2,4,5,7,8', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y,4,y,y,y,y,7', 1, '1,3,8,4,2,5,6,9,7', 16, 'builtin', '0', '9', '4,9', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,2,y,6,9,y,y,3,8', 2, '4,2,5,6,9,7,1,3,8', 16, 'builtin', '0', '9', '2,4,5,8,9', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y,y,3,y,y,y,y', 3, '6,9,7,1,3,8,4,2,5', 16, 'builtin', '0', '9', '5', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('3,y,4,2,y,6,y,y,y', 4, '3,8,4,2,5,6,9,7,1', 16, 'builtin', '0', '9', '1,3,4,6', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,5,y,9,7,y,3,y,y', 5, '2,5,6,9,7,1,3,8,4', 16, 'builtin', '0', '9', '2,4,5,7', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,1,y,8,4,y,5,6', 6, '9,7,1,3,8,4,2,5,6', 16, 'builtin', '0', '9', '3,5,6,8,9', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,4,y,y,6,9,y,1,y', 7, '8,4,2,5,6,9,7,1,3', 16, 'builtin', '0', '9', '2,5,6,8', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,6,9,y,1,3,y,y,2', 8, '5,6,9,7,1,3,8,4,2', 16, 'builtin', '0', '9', '2,3,5,6,9', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('7,1,3,y,y,y,5,6,9', 9, '7,1,3,8,4,2,5,6,9', 16, 'builtin', '0', '9', '1,2,3,7,8,9', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,6,y,3,y,y,y,y,y', 1, '9,6,1,3,7,4,8,2,5', 17, 'builtin', '0', '9', '2,4', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('3,y,y,8,2,y,y,y,1', 2, '3,7,4,8,2,5,9,6,1', 17, 'builtin', '0', '9', '1,4,5,9', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,5,9,6,1,3,y,y', 3, '8,2,5,9,6,1,3,7,4', 17, 'builtin', '0', '9', '3,4,5,6,7', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,1,y,y,y,y,2,5,9', 4, '6,1,3,7,4,8,2,5,9', 17, 'builtin', '0', '9', '2,7,8,9', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y,y,y,y,6,y,3', 5, '7,4,8,2,5,9,6,1,3', 17, 'builtin', '0', '9', '7,9', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,5,y,y,1,y,y,y,8', 6, '2,5,9,6,1,3,7,4,8', 17, 'builtin', '0', '9', '2,5,9', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y,y,y,2,5,9,y', 7, '1,3,7,4,8,2,5,9,6', 17, 'builtin', '0', '9', '6,7,8', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,8,y,5,y,y,y,3,y', 8, '4,8,2,5,9,6,1,3,7', 17, 'builtin', '0', '9', '2,4,8', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y,1,y,7,y,y,y', 9, '5,9,6,1,3,7,4,8,2', 17, 'builtin', '0', '9', '4,6', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y,y,y,4,8,y,y', 1, '9,3,1,6,2,4,8,7,5', 18, 'builtin', '0', '9', '6,7', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('6,2,y,8,7,5,y,3,y', 2, '6,2,4,8,7,5,9,3,1', 18, 'builtin', '0', '9', '1,2,4,5,6,8', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,5,9,3,y,y,y,4', 3, '8,7,5,9,3,1,6,2,4', 18, 'builtin', '0', '9', '3,4,5,9', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y,y,y,y,7,y,9', 4, '3,1,6,2,4,8,7,5,9', 18, 'builtin', '0', '9', '7,9', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y,7,5,9,3,y,y', 5, '2,4,8,7,5,9,3,1,6', 18, 'builtin', '0', '9', '4,5,6,7', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('7,y,y,y,1,y,y,y,8', 6, '7,5,9,3,1,6,2,4,8', 18, 'builtin', '0', '9', '1,5,9', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y,y,8,7,5,9,y', 7, '1,6,2,4,8,7,5,9,3', 18, 'builtin', '0', '9', '5,6,7,8', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y,y,y,3,y,y,2', 8, '4,8,7,5,9,3,1,6,2', 18, 'builtin', '0', '9', '6,9', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,3,y,6,2,4,y,y', 9, '5,9,3,1,6,2,4,8,7', 18, 'builtin', '0', '9', '3,5,6,7', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y', 1, 'X,O,X', 19, 'builtin', '1', '3', '', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y', 2, 'O,X,O', 19, 'builtin', '1', '3', '', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y', 3, 'O,X,X', 19, 'builtin', '1', '3', '', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y', 1, 'O,X,O', 20, 'builtin', '1', '3', '', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y', 2, 'X,X,O', 20, 'builtin', '1', '3', '', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y', 3, 'X,O,X', 20, 'builtin', '1', '3', '', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y', 1, 'X,X,O', 21, 'builtin', '1', '3', '', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y', 2, 'O,O,X', 21, 'builtin', '1', '3', '', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y', 3, 'X,O,X', 21, 'builtin', '1', '3', '', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y', 1, 'O,O,X', 22, 'builtin', '1', '3', '', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y', 2, 'X,X,O', 22, 'builtin', '1', '3', '', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,y', 3, 'O,X,X', 22, 'builtin', '1', '3', '', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('3,4,y,2', 1, '3,4,1,2', 23, 'builtin', '2', '4', '1,2,4', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('1,2,3,4', 2, '1,2,3,4', 23, 'builtin', '2', '4', '1,2,3,4', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,2,3', 3, '4,1,2,3', 23, 'builtin', '2', '4', '3,4', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,3,4,y', 4, '2,3,4,1', 23, 'builtin', '2', '4', '2,3', '1');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('4,y,2,3', 1, '4,1,2,3', 24, 'builtin', '2', '4', '1,3,4', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,y,4,1', 2, '2,3,4,1', 24, 'builtin', '2', '4', '3,4', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('y,2,3,y', 3, '1,2,3,4', 24, 'builtin', '2', '4', '2,3', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('3,y,1,y', 4, '3,4,1,2', 24, 'builtin', '2', '4', '1,3', '2');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('2,y,y,y', 1, '2,3,1,4', 25, 'builtin', '2', '4', '1', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('1,y,y,y', 2, '1,4,2,3', 25, 'builtin', '2', '4', '1', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('3,1,y,y', 3, '3,1,4,2', 25, 'builtin', '2', '4', '1,2', '3');
INSERT INTO tbl_suokudo (snumbers, rownumber, slnnumbers, isolution, gamecreate, game_type, game_size, compnumids, gamelevel) VALUES ('4,y,y,y', 4, '4,2,3,1', 25, 'builtin', '2', '4', '1', '3');
-- tbl_wordguess built-in lists (ssytem 0): words have no digit, numbers are all digits; svalue is the hint
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('TREE', '4', 0, 'grows in a forest', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('BOOK', '4', 0, 'has pages', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('FISH', '4', 0, 'swims', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('HOUSE', '5', 0, 'a home', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('APPLE', '5', 0, 'a fruit', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('CLOUD', '5', 0, 'brings rain', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('GARDEN', '6', 0, 'flowers grow there', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('SUMMER', '6', 0, 'a season', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('BRIDGE', '6', 0, 'crosses a river', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('KITCHEN', '7', 0, 'where meals are cooked', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('WEATHER', '7', 0, 'sun, rain or snow', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('BLANKET', '7', 0, 'keeps you warm', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('MOUNTAIN', '8', 0, 'higher than a hill', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('ELEPHANT', '8', 0, 'has a trunk', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('SANDWICH', '8', 0, 'bread with a filling', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('4096', '4', 0, '2 to the 12th', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('1066', '4', 0, 'a famous battle year', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('2048', '4', 0, '2 to the 11th', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('65536', '5', 0, '2 to the 16th', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('86400', '5', 0, 'seconds in a day', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('12345', '5', 0, 'counting up', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('142857', '6', 0, 'repeats in 1/7', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('123456', '6', 0, 'counting up', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('604800', '6', 0, 'seconds in a week', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('1048576', '7', 0, '2 to the 20th', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('1234567', '7', 0, 'counting up', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('3628800', '7', 0, '10 factorial', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('16777216', '8', 0, '2 to the 24th', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('12345678', '8', 0, 'counting up', '0', '0');
INSERT INTO tbl_wordguess (gword, wlegth, ssytem, svalue, extra1, extra2) VALUES ('31536000', '8', 0, 'seconds in a year', '0', '0');
-- ===== end of games section =====
