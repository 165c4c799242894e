/*
 * Collects every non-empty String constant of Constants by reflection and passes each, with its
 * field name, to a parameterized test that fills its tokens and checks that JSqlParser accepts the
 * result.
 */
package com.pk;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.sf.jsqlparser.parser.CCJSqlParserUtil;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * Each report statement must parse once its tokens are replaced as the interface's comment says:
 * a quoted '&name' takes bare text, an unquoted &name a complete literal.
 */
class ConstantsTest {

	static List<Arguments> statements() throws IllegalAccessException {
		List<Arguments> statements = new ArrayList<>();
		for (Field field : Constants.class.getFields()) {
			if (field.getType() == String.class && !((String) field.get(null)).isEmpty())
				statements.add(Arguments.of(field.getName(), field.get(null)));
		}
		return statements;
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("statements")
	void parses(String name, String sql) {
		// Quoted tokens become 'EMP' first, so the second pattern only meets bare tokens, which
		// become the number 1.
		String filled = sql.replaceAll("'&\\w+'", "'EMP'").replaceAll("&\\w+", "1");
		assertDoesNotThrow(() -> CCJSqlParserUtil.parse(filled), name + " does not parse");
	}
}
