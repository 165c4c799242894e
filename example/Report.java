/*
 * Looks up a public String constant by name through reflection, fills its &name tokens from
 * name=value arguments and prints the result. When the url property is set, it also runs the text
 * over JDBC and prints a tab-separated table, header first.
 */
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.StringJoiner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.pk.Constants;

/**
 * A caller of Constants. It prints the statement held by the constant named by the first argument,
 * with each &token replaced as text by the value given as token=value. With -Durl=JDBC_URL (and
 * -Duser=, -Dpassword=) it also runs the statement and prints the column labels, then each row,
 * values separated by tabs.
 */
public class Report implements Constants {
	public static void main(String[] args) throws Exception {
		Map<String, String> values = new HashMap<>();
		for (int i = 1; i < args.length; i++) {
			// The limit of 2 keeps any further '=' inside the value; an argument without '='
			// throws ArrayIndexOutOfBoundsException.
			String[] pair = args[i].split("=", 2);
			values.put(pair[0], pair[1]);
		}
		// getField also finds fields inherited from Constants. Tokens with no given value stay as
		// written, and quoteReplacement keeps any $ or \ in a value literal.
		String sql = Pattern.compile("&(\\w+)").matcher((String) Report.class.getField(args[0]).get(null))
			.replaceAll(m -> Matcher.quoteReplacement(values.getOrDefault(m.group(1), m.group())));
		System.out.println(sql);

		String url = System.getProperty("url");
		if (url == null)
			return;
		Properties info = new Properties();
		for (String key : new String[] { "user", "password" }) {
			if (System.getProperty(key) != null)
				info.setProperty(key, System.getProperty(key));
		}
		try (Connection con = DriverManager.getConnection(url, info); Statement stmt = con.createStatement()) {
			if (!stmt.execute(sql))
				return;
			ResultSet rs = stmt.getResultSet();
			ResultSetMetaData meta = rs.getMetaData();
			// Row 0 prints labels without moving the cursor, because || skips next(); two result
			// rows give iterations 0, 1 and 2, then next() returns false.
			for (int row = 0; row == 0 || rs.next(); row++) {
				StringJoiner line = new StringJoiner("\t");
				for (int i = 1; i <= meta.getColumnCount(); i++)
					line.add(row == 0 ? meta.getColumnLabel(i) : rs.getString(i));
				System.out.println(line);
			}
		}
	}
}
