/*
 * Maps three-digit mobile country codes (MCC, ITU-T E.212) to two-letter ISO 3166-1 country codes
 * in one static SparseArray, filled once when the class initializes. Callers look a code up with
 * get(mcc), which binary-searches the sorted keys and returns null for a code not in the table.
 * Because the array is raw, the result comes back as Object and must be cast to String. Several
 * codes share a country, so the mapping is many-to-one and cannot be turned into a unique reverse
 * lookup.
 */
package unnamed;

import android.util.SparseArray;

public final class CountryCodes {
	/**
	 * The initial capacity of 240 covers the 239 entries put below, so filling never grows the
	 * backing arrays. The field is public and mutable, so a put from any caller changes lookups
	 * for every other caller.
	 */
	public static final SparseArray countryByMcc = new SparseArray(240);

	static {
		// Entries are added in ascending key order, so each put's binary search lands past the
		// last key and no stored element has to shift. Zone 2, the codes starting with 2, is the
		// European block.
		countryByMcc.put(202, "GR");
		countryByMcc.put(204, "NL");
		countryByMcc.put(206, "BE");
		countryByMcc.put(208, "FR");
		countryByMcc.put(212, "MC");
		countryByMcc.put(213, "AD");
		countryByMcc.put(214, "ES");
		countryByMcc.put(216, "HU");
		countryByMcc.put(218, "BA");
		countryByMcc.put(219, "HR");
		countryByMcc.put(220, "RS");
		countryByMcc.put(222, "IT");
		countryByMcc.put(225, "VA");
		countryByMcc.put(226, "RO");
		countryByMcc.put(228, "CH");
		countryByMcc.put(230, "CZ");
		countryByMcc.put(231, "SK");
		countryByMcc.put(232, "AT");
		// Both 234 and 235 map to GB, so get(234) and get(235) return equal strings.
		countryByMcc.put(234, "GB");
		countryByMcc.put(235, "GB");
		countryByMcc.put(238, "DK");
		countryByMcc.put(240, "SE");
		countryByMcc.put(242, "NO");
		countryByMcc.put(244, "FI");
		countryByMcc.put(246, "LT");
		countryByMcc.put(247, "LV");
		countryByMcc.put(248, "EE");
		countryByMcc.put(250, "RU");
		countryByMcc.put(255, "UA");
		countryByMcc.put(257, "BY");
		countryByMcc.put(259, "MD");
		countryByMcc.put(260, "PL");
		countryByMcc.put(262, "DE");
		countryByMcc.put(266, "GI");
		countryByMcc.put(268, "PT");
		countryByMcc.put(270, "LU");
		countryByMcc.put(272, "IE");
		countryByMcc.put(274, "IS");
		countryByMcc.put(276, "AL");
		countryByMcc.put(278, "MT");
		countryByMcc.put(280, "CY");
		countryByMcc.put(282, "GE");
		countryByMcc.put(283, "AM");
		countryByMcc.put(284, "BG");
		countryByMcc.put(286, "TR");
		countryByMcc.put(288, "FO");
		// 289 maps to GE again, duplicating 282, so both codes report the same country.
		countryByMcc.put(289, "GE");
		countryByMcc.put(290, "GL");
		countryByMcc.put(292, "SM");
		countryByMcc.put(293, "SI");
		countryByMcc.put(294, "MK");
		countryByMcc.put(295, "LI");
		countryByMcc.put(297, "ME");
		// Zone 3 starts here and also holds the Caribbean territories, such as PR, VI and the
		// island codes that follow.
		countryByMcc.put(302, "CA");
		countryByMcc.put(308, "PM");
		// The run from 310 to 316 maps all seven codes to US; for example, get(313) returns US.
		countryByMcc.put(310, "US");
		countryByMcc.put(311, "US");
		countryByMcc.put(312, "US");
		countryByMcc.put(313, "US");
		countryByMcc.put(314, "US");
		countryByMcc.put(315, "US");
		countryByMcc.put(316, "US");
		countryByMcc.put(330, "PR");
		countryByMcc.put(332, "VI");
		countryByMcc.put(334, "MX");
		countryByMcc.put(338, "JM");
		countryByMcc.put(340, "GP");
		countryByMcc.put(342, "BB");
		countryByMcc.put(344, "AG");
		countryByMcc.put(346, "KY");
		countryByMcc.put(348, "VG");
		countryByMcc.put(350, "BM");
		countryByMcc.put(352, "GD");
		countryByMcc.put(354, "MS");
		countryByMcc.put(356, "KN");
		countryByMcc.put(358, "LC");
		countryByMcc.put(360, "VC");
		countryByMcc.put(362, "CW");
		countryByMcc.put(363, "AW");
		countryByMcc.put(364, "BS");
		countryByMcc.put(365, "AI");
		countryByMcc.put(366, "DM");
		countryByMcc.put(368, "CU");
		countryByMcc.put(370, "DO");
		countryByMcc.put(372, "HT");
		countryByMcc.put(374, "TT");
		countryByMcc.put(376, "TC");
		// Zone 4 covers Asia and the Middle East.
		countryByMcc.put(400, "AZ");
		countryByMcc.put(401, "KZ");
		countryByMcc.put(402, "BT");
		// 404, 405 and 406 all give IN.
		countryByMcc.put(404, "IN");
		countryByMcc.put(405, "IN");
		countryByMcc.put(406, "IN");
		countryByMcc.put(410, "PK");
		countryByMcc.put(412, "AF");
		countryByMcc.put(413, "LK");
		countryByMcc.put(414, "MM");
		countryByMcc.put(415, "LB");
		countryByMcc.put(416, "JO");
		countryByMcc.put(417, "SY");
		countryByMcc.put(418, "IQ");
		countryByMcc.put(419, "KW");
		countryByMcc.put(420, "SA");
		countryByMcc.put(421, "YE");
		countryByMcc.put(422, "OM");
		countryByMcc.put(423, "PS");
		countryByMcc.put(424, "AE");
		countryByMcc.put(425, "IL");
		countryByMcc.put(426, "BH");
		countryByMcc.put(427, "QA");
		countryByMcc.put(428, "MN");
		countryByMcc.put(429, "NP");
		// AE appears three times, at 424, 430 and 431.
		countryByMcc.put(430, "AE");
		countryByMcc.put(431, "AE");
		countryByMcc.put(432, "IR");
		countryByMcc.put(434, "UZ");
		countryByMcc.put(436, "TJ");
		countryByMcc.put(437, "KG");
		countryByMcc.put(438, "TM");
		// 440 and 441 both map to JP, and 460 and 461 below both map to CN.
		countryByMcc.put(440, "JP");
		countryByMcc.put(441, "JP");
		countryByMcc.put(450, "KR");
		countryByMcc.put(452, "VN");
		countryByMcc.put(454, "HK");
		countryByMcc.put(455, "MO");
		countryByMcc.put(456, "KH");
		countryByMcc.put(457, "LA");
		countryByMcc.put(460, "CN");
		countryByMcc.put(461, "CN");
		countryByMcc.put(466, "TW");
		countryByMcc.put(467, "KP");
		countryByMcc.put(470, "BD");
		countryByMcc.put(472, "MV");
		// Zone 5 covers Oceania and the Pacific territories.
		countryByMcc.put(502, "MY");
		countryByMcc.put(505, "AU");
		countryByMcc.put(510, "ID");
		countryByMcc.put(514, "TL");
		countryByMcc.put(515, "PH");
		countryByMcc.put(520, "TH");
		countryByMcc.put(525, "SG");
		countryByMcc.put(528, "BN");
		countryByMcc.put(530, "NZ");
		countryByMcc.put(534, "MP");
		countryByMcc.put(535, "GU");
		countryByMcc.put(536, "NR");
		countryByMcc.put(537, "PG");
		countryByMcc.put(539, "TO");
		countryByMcc.put(540, "SB");
		countryByMcc.put(541, "VU");
		countryByMcc.put(542, "FJ");
		countryByMcc.put(543, "WF");
		countryByMcc.put(544, "AS");
		countryByMcc.put(545, "KI");
		countryByMcc.put(546, "NC");
		countryByMcc.put(547, "PF");
		countryByMcc.put(548, "CK");
		countryByMcc.put(549, "WS");
		countryByMcc.put(550, "FM");
		countryByMcc.put(551, "MH");
		countryByMcc.put(552, "PW");
		countryByMcc.put(553, "TV");
		countryByMcc.put(555, "NU");
		// Zone 6 covers Africa. 644 and 656 are absent, so get returns null for them.
		countryByMcc.put(602, "EG");
		countryByMcc.put(603, "DZ");
		countryByMcc.put(604, "MA");
		countryByMcc.put(605, "TN");
		countryByMcc.put(606, "LY");
		countryByMcc.put(607, "GM");
		countryByMcc.put(608, "SN");
		countryByMcc.put(609, "MR");
		countryByMcc.put(610, "ML");
		countryByMcc.put(611, "GN");
		countryByMcc.put(612, "CI");
		countryByMcc.put(613, "BF");
		countryByMcc.put(614, "NE");
		countryByMcc.put(615, "TG");
		countryByMcc.put(616, "BJ");
		countryByMcc.put(617, "MU");
		countryByMcc.put(618, "LR");
		countryByMcc.put(619, "SL");
		countryByMcc.put(620, "GH");
		countryByMcc.put(621, "NG");
		countryByMcc.put(622, "TD");
		countryByMcc.put(623, "CF");
		countryByMcc.put(624, "CM");
		countryByMcc.put(625, "CV");
		countryByMcc.put(626, "ST");
		countryByMcc.put(627, "GQ");
		countryByMcc.put(628, "GA");
		countryByMcc.put(629, "CG");
		countryByMcc.put(630, "CD");
		countryByMcc.put(631, "AO");
		countryByMcc.put(632, "GW");
		countryByMcc.put(633, "SC");
		countryByMcc.put(634, "SD");
		countryByMcc.put(635, "RW");
		countryByMcc.put(636, "ET");
		countryByMcc.put(637, "SO");
		countryByMcc.put(638, "DJ");
		countryByMcc.put(639, "KE");
		countryByMcc.put(640, "TZ");
		countryByMcc.put(641, "UG");
		countryByMcc.put(642, "BI");
		countryByMcc.put(643, "MZ");
		countryByMcc.put(645, "ZM");
		countryByMcc.put(646, "MG");
		countryByMcc.put(647, "RE");
		countryByMcc.put(648, "ZW");
		countryByMcc.put(649, "NA");
		countryByMcc.put(650, "MW");
		countryByMcc.put(651, "LS");
		countryByMcc.put(652, "BW");
		countryByMcc.put(653, "SZ");
		countryByMcc.put(654, "KM");
		countryByMcc.put(655, "ZA");
		countryByMcc.put(657, "ER");
		countryByMcc.put(658, "SH");
		countryByMcc.put(659, "SS");
		// Zone 7 covers Central and South America. Gaps such as 718 and 720 return null.
		countryByMcc.put(702, "BZ");
		countryByMcc.put(704, "GT");
		countryByMcc.put(706, "SV");
		countryByMcc.put(708, "HN");
		countryByMcc.put(710, "NI");
		countryByMcc.put(712, "CR");
		countryByMcc.put(714, "PA");
		countryByMcc.put(716, "PE");
		countryByMcc.put(722, "AR");
		countryByMcc.put(724, "BR");
		countryByMcc.put(730, "CL");
		countryByMcc.put(732, "CO");
		countryByMcc.put(734, "VE");
		countryByMcc.put(736, "BO");
		countryByMcc.put(738, "GY");
		countryByMcc.put(740, "EC");
		countryByMcc.put(742, "GF");
		countryByMcc.put(744, "PY");
		countryByMcc.put(746, "SR");
		countryByMcc.put(748, "UY");
		// 750 is the largest key, so any code above it, like any code below 202, is not found.
		countryByMcc.put(750, "FK");
	}
}
