/*
 * Holds shared constants: four int codes and a set of ready-made SQL texts that report on a
 * database's plan table, files, tablespaces, segments, rollback segments, users, objects, tables,
 * indexes, constraints and sessions through the DBA_ and V$ views. Interface fields are implicitly
 * public static final, so any class that implements or names the interface reads the same
 * compile-time values. Many strings contain &-prefixed placeholders such as &table_name, which are
 * plain text to JDBC, so a caller must substitute them before executing the statement. The plan
 * pair works in order: QUERYPLANSQL reads rows that must already sit in PLAN_TABLE under statement
 * id 'pk00001', and DELETEPLANSQL clears the table afterwards.
 */
package com.pk;

public interface Constants {
	/**
	 * Four distinct int codes, kept apart from the SQL strings; any code that compares against
	 * them depends on these exact values staying distinct.
	 */
	int LINE = 101;
	int RECTANGLE = 102;
	int CIRCLE = 103;
	int CURVE = 104;

	String DEFAULT_ELEMENT_USER = "";

	/**
	 * Walks the plan tree from the row with ID 0 through PARENT_ID links, filtering on 'pk00001'
	 * at every level. Each operation is left-padded by 4*(level-1) spaces, so a step at level 3
	 * gets 8 leading spaces. Only the root row (id 0) gets the Optimizer= suffix. UNIQUE and
	 * NON-UNIQUE object types become ' (U) ' and '(NU)', and ' OF ' appears only when an object
	 * name exists.
	 */
	String QUERYPLANSQL=  
		"SELECT ' '||level||'      ' lev, lpad(operation, length(operation) + 4*(level-1)) ||\n" +
		"decode(id, 0, '   Optimizer='||optimizer, null) ||'  '||options||\n" + 
		"decode(object_name,null,null,'  OF  ')||object_name||\n" + 
		"decode(object_type,'UNIQUE', ' (U) ', 'NON-UNIQUE',\n" + 
		"'(NU)',null) plan \n" + 
		"FROM   PLAN_TABLE \n" + 
		"START with ID = 0 and STATEMENT_ID = 'pk00001' \n" + 
		"CONNECT by prior ID = PARENT_ID and STATEMENT_ID = 'pk00001' \n";
	
	/**
	 * Has no WHERE clause, so it removes every row in PLAN_TABLE, including rows under statement
	 * ids other than 'pk00001'.
	 */
	String DELETEPLANSQL="DELETE FROM PLAN_TABLE";

	/**
	 * Stacks data files, redo log members and control files into one result with UNION ALL. Each
	 * KIND literal is four characters wide ('LOG ' and 'CTL ' are padded). Control files always
	 * report SZ_MB as 0. Log sizes come from V$LOG joined on GROUP#, so every member of a group
	 * shows the whole group size.
	 */
	String DBINFOSQL = 	"SELECT 'DATA' AS KIND,TABLESPACE_NAME AS NAME, \n"+
						"FILE_NAME AS FILENAME, BYTES/(1024*1024) AS SZ_MB \n"+
						"FROM DBA_DATA_FILES \n"+
						"UNION ALL \n"+
						"SELECT 'LOG ' AS KIND,TO_CHAR(V1.GROUP#) AS NAME, \n"+
						"V1.MEMBER AS FILENAME, V2.BYTES/(1024*1024) AS SZ_MB \n"+
						"FROM V$LOGFILE V1, V$LOG V2 \n"+
						"WHERE V1.GROUP# = V2.GROUP# \n"+
						"UNION ALL \n"+
						"SELECT 'CTL ' AS KIND,'Control' AS NAME, \n"+
						"NAME AS FILENAME , 0 AS SZ_MB \n"+
						"FROM V$CONTROLFILE \n";

	/**
	 * Sizes are converted from bytes to MB and rounded to one decimal, e.g. 10485760 bytes gives
	 * 10.0.
	 */
	String DFINFOSQL =	"SELECT TABLESPACE_NAME AS TBS_NAME, \n"+
						"FILE_ID AS ID, FILE_NAME, ROUND(BYTES/(1024*1024),1) AS SZ_MB \n"+
						"FROM DBA_DATA_FILES ORDER BY TABLESPACE_NAME,ID";

	/**
	 * Per-file usage: free space is summed per FILE_ID in the inline view and outer-joined with
	 * (+), so files with no free extents still appear. Example: 100 MB total and 25 MB free gives
	 * (1 - 25/100) * 100 = 75.0. With no free rows the sum is null, the expression is null, and
	 * NVL reports 100.
	 */
	String DFUSAGESQL =	"SELECT A.TABLESPACE_NAME, A.FILE_NAME, \n"+
						"ROUND(SUM(A.BYTES)/(1024.*1024.),1) AS TOT_MB, \n"+
						"ROUND(NVL(SUM(SZ_MB),0),1) AS FREE_MB, \n"+
						"ROUND(NVL(( 1. - SUM(SZ_MB)/(SUM(A.BYTES)/(1024.*1024.)) ) * 100,100),1) AS \"USAGE%\" \n"+
						"FROM DBA_DATA_FILES A, \n"+
						"( SELECT FILE_ID  , SUM(BYTES)/(1024.*1024.) AS SZ_MB \n"+
						"FROM DBA_FREE_SPACE \n"+
						"GROUP BY FILE_ID ) B \n"+
						"WHERE A.FILE_ID = B.FILE_ID (+) \n"+
						"GROUP BY A.TABLESPACE_NAME,A.FILE_NAME";

	/**
	 * Lists installed options and their values from V$OPTION, ordered by parameter name, with no
	 * placeholders.
	 */
	String DBOPTIONSQL =	"SELECT PARAMETER,VALUE \n"+
							"FROM V$OPTION \n"+
							"ORDER BY PARAMETER";

	/**
	 * COUNT(*) counts data files per tablespace because each tablespace row is joined to its
	 * files. STATUS and CONTENTS are wrapped in MAX only to satisfy GROUP BY, since they are
	 * identical within one tablespace.
	 */
	String TBSGENERALSQL = "SELECT A.TABLESPACE_NAME, \n"+
							"COUNT(*) AS DF_CNT, SUM(B.BYTES/(1024*1024)) AS SZ_MB, \n"+
							"MAX(A.STATUS) AS STATUS, MAX(A.CONTENTS) AS CONTENTS \n"+
							"FROM DBA_TABLESPACES A, DBA_DATA_FILES B WHERE A.TABLESPACE_NAME = B.TABLESPACE_NAME GROUP BY A.TABLESPACE_NAME ";

	/**
	 * Same usage formula as DFUSAGESQL but grouped per tablespace and without rounding. The HAVING
	 * clause keeps only tablespaces whose usage is at least &vLIMIT, e.g. a limit of 80 hides one
	 * at 75%.
	 */
	String TBSUSAGESQL = 	"SELECT A.TABLESPACE_NAME, \n"+
							"SUM(A.BYTES)/(1024*1024) AS TOT_MB, \n"+
							"NVL(SUM(SZ_MB),0) AS FREE_MB, \n"+
							"NVL(( 1. - SUM(SZ_MB)/(SUM(A.BYTES)/(1024.*1024.)) ) * 100,100) AS \"USAGE%\" \n"+
							"FROM DBA_DATA_FILES A, ( SELECT FILE_ID  , SUM(BYTES)/(1024.*1024.) AS SZ_MB \n"+
							"FROM DBA_FREE_SPACE \n"+
							"GROUP BY FILE_ID ) B \n"+
							"WHERE A.FILE_ID = B.FILE_ID (+) \n"+
							"GROUP BY A.TABLESPACE_NAME \n"+
							"HAVING NVL(( 1. - SUM(SZ_MB)/(SUM(A.BYTES)/(1024.*1024.)) ) * 100,100) >= &vLIMIT ";

	/**
	 * The tablespace filter is a prefix match: UPPER('&TBS_NAME')||'%' with input users matches
	 * USERS and USERS2. The outer join on the segment side keeps tablespaces that have no
	 * segments. TBS USAGE% is a segment's share of its tablespace: 512 KB in a 10240 KB tablespace
	 * gives 5.
	 */
	String SEGLISTSQL =	"SELECT NULL DUMMY, \n"+
			"B.TABLESPACE_NAME AS TBS_NM, \n"+
			"A.OWNER, \n"+
			"A.SEGMENT_TYPE AS TYPE, \n"+
			"A.SEGMENT_NAME AS NAME, \n"+
			"A.EXTENTS as Ext, \n"+
			"A.BYTES/1024 AS TOT_KB, \n"+
			"( A.BYTES/1024 / B.TBS_KB ) * 100 AS \"TBS USAGE%\" \n"+
			"FROM DBA_SEGMENTS A, \n"+
			"( SELECT TABLESPACE_NAME ,SUM(BYTES)/1024 AS TBS_KB \n"+
			"FROM DBA_DATA_FILES \n"+
			"WHERE TABLESPACE_NAME LIKE UPPER('&TBS_NAME')||'%' \n"+
			"GROUP BY TABLESPACE_NAME ) B \n"+
			"WHERE B.TABLESPACE_NAME = A.TABLESPACE_NAME (+) \n"+
			"ORDER BY TBS_NM, OWNER, SEGMENT_NAME";

	/**
	 * MK is 'V' when EXTENTS+10-MAX_EXTENTS is positive, i.e. the segment is fewer than ten
	 * extents from its maximum. With MAX_EXTENTS 100, 95 extents gives 5, so 'V'. 90 extents gives
	 * 0, so null. Only TABLE and INDEX segments outside SYS with at least &extent_num extents are
	 * listed.
	 */
	String SEGUSAGESQL=	"SELECT DECODE(SIGN(EXTENTS+10-MAX_EXTENTS),1,'V') as MK, \n"+
						"OWNER, SEGMENT_NAME OBJECT_NAME,SEGMENT_TYPE OBJECT_TYPE, \n"+
						"INITIAL_EXTENT/1024 AS INI_KB, \n"+
						"NEXT_EXTENT/1024 AS NXT_KB , \n"+
						"PCT_INCREASE AS PCT, MAX_EXTENTS AS MAXT, \n"+
						"EXTENTS AS EXT, \n"+
						"BYTES/1024 AS TOT_KB, \n"+
						"TABLESPACE_NAME \n"+
						"FROM DBA_SEGMENTS \n"+
						"WHERE OWNER NOT IN ('SYS') \n"+
						"AND   SEGMENT_TYPE IN ( 'TABLE','INDEX') \n"+
						"AND   EXTENTS >= &extent_num \n"+
						"AND   SEGMENT_NAME LIKE UPPER('&seg_name')||'%' \n"+
						"ORDER BY OWNER, SEGMENT_NAME";

	/**
	 * DBA_TABLES is outer-joined on owner and name, so index and other non-table segments still
	 * appear with a null NUM_ROWS.
	 */
	String SEGSTORAGESQL =	"SELECT A.OWNER,  \n"+
							"A.SEGMENT_NAME,  \n"+
							"A.INITIAL_EXTENT/1024 AS INI_KB,  \n"+
							"A.NEXT_EXTENT/1024 AS NXT_KB ,  \n"+
							"A.PCT_INCREASE AS PCT,  \n"+
							"B.NUM_ROWS, A.EXTENTS AS EXT, \n"+
							"A.BYTES/1024 AS TOT_KB, \n"+
							"A.TABLESPACE_NAME  \n"+
							"FROM DBA_SEGMENTS A, DBA_TABLES B  \n"+
							"WHERE A.OWNER NOT IN ('SYS')  \n"+
							"AND   A.OWNER = B.OWNER(+)  \n"+
							"AND   A.SEGMENT_NAME = B.TABLE_NAME(+)  \n"+
							"AND   EXTENTS >= &extent_num  \n"+
							"ORDER BY A.SEGMENT_NAME ";

	/**
	 * Lists segments whose tablespace has no single free chunk at least as large as the segment's
	 * NEXT_EXTENT. Several smaller free chunks do not count, because the NOT EXISTS compares each
	 * chunk on its own.
	 */
	String SEGSHORTAGEDETECTIONSQL = "SELECT SEGMENT_NAME, SEGMENT_TYPE, EXTENTS, BYTES/1024 AS SZ_KB, TABLESPACE_NAME, \n"+
									"NEXT_EXTENT/1024 NEXT_KB,  PCT_INCREASE PCT, INITIAL_EXTENT/1024 INI_KB, \n"+
									"MAX_EXTENTS MAXEXT \n"+
									"FROM DBA_SEGMENTS A \n"+
									"WHERE NOT EXISTS (SELECT 'X' \n"+
									"                  FROM DBA_FREE_SPACE B  \n"+
									"                  WHERE A.TABLESPACE_NAME = B.TABLESPACE_NAME   \n"+
									"                  AND B.BYTES >= A.NEXT_EXTENT)";

	/**
	 * Rollback segments are matched to V$ROLLSTAT by SEGMENT_ID = USN. Because these are inner
	 * joins, a segment without a V$ROLLSTAT row does not appear.
	 */
	String SEGRBSUSAGESQL = "SELECT A.SEGMENT_NAME AS RB_SEG, \n"+
							"A.STATUS, C.XACTS AS xT, \n"+
							"B.INITIAL_EXTENT/1024 AS INI_KB, \n"+
							"B.NEXT_EXTENT/1024 AS NXT_KB , \n"+
							"B.EXTENTS AS EXT, \n"+
							"B.BYTES/1024 AS TOT_KB, \n"+
							"A.TABLESPACE_NAME AS TBS_NM \n"+
							"FROM DBA_ROLLBACK_SEGS A, DBA_SEGMENTS B, V$ROLLSTAT C \n"+
							"WHERE A.SEGMENT_NAME = B.SEGMENT_NAME \n"+
							"AND   A.SEGMENT_ID   = C.USN \n"+
							"ORDER BY A.SEGMENT_NAME";

	/**
	 * MISS_RATIO is WAITS/GETS as a percentage, truncated to five decimals and suffixed with ' %'.
	 * Ordering uses the raw ratio, so the highest wait ratio comes first.
	 */
	String SEGRBSWAITRATIOSQL = "SELECT NAME AS RBS_NAME, \n"+
								"RSSIZE, WRITES, XACTS, STATUS, \n"+
								"TRUNC(WAITS/GETS*100, 5)||' %' MISS_RATIO \n"+
								"FROM V$ROLLSTAT, V$ROLLNAME \n"+
								"WHERE V$ROLLSTAT.USN = V$ROLLNAME.USN \n"+
								"ORDER BY WAITS/GETS DESC";

	/**
	 * Same shape as SEGUSAGESQL, including the 'V' mark for segments near MAX_EXTENTS, but limited
	 * to TABLE segments and prefix-matched on &table_name.
	 */
	String SEGTABLEUSAGESQL	= "SELECT DECODE(SIGN(EXTENTS+10-MAX_EXTENTS),1,'V') as MK, \n"+
							"OWNER, SEGMENT_NAME OBJECT_NAME, \n"+
							"INITIAL_EXTENT/1024 AS INI_KB, \n"+
							"NEXT_EXTENT/1024 AS NXT_KB , \n"+
							"PCT_INCREASE AS PCT, MAX_EXTENTS AS MAXT, \n"+
							"EXTENTS AS EXT, \n"+
							"BYTES/1024 AS TOT_KB, \n"+
							"TABLESPACE_NAME \n"+
							"FROM DBA_SEGMENTS \n"+
							"WHERE OWNER NOT IN ('SYS')  \n"+
							"AND   SEGMENT_TYPE = 'TABLE' \n"+
							"AND   EXTENTS >= &extent_num \n"+
							"AND   SEGMENT_NAME LIKE UPPER('&table_name')||'%' \n"+
							"ORDER BY OWNER, SEGMENT_NAME";

	/**
	 * CREATED is formatted as text YYYY.MM.DD, so any sort on it by a caller is a string sort that
	 * still follows date order.
	 */
	String USERGENERALSQL = "SELECT USERNAME, \n"+
							"DEFAULT_TABLESPACE AS DEF_TBS, \n"+
							"TEMPORARY_TABLESPACE AS TEMP_TBS, \n"+
							"PROFILE, \n"+
							"TO_CHAR(CREATED,'YYYY.MM.DD') AS CREATED \n"+
							"FROM DBA_USERS";

	/**
	 * COUNT(DECODE(OBJECT_TYPE,'X',1)) counts only rows of type X, because DECODE yields null
	 * otherwise and COUNT skips nulls. Constraint counts use SUM instead, so an owner with no
	 * primary keys gets null, which NVL turns into 0. The outer join on B keeps owners that have
	 * objects but no constraints.
	 */
	String OBJECTSSTATUSPERUSERSQL = "SELECT A.OWNER, NVL(A.TAB,0) AS TAB, NVL(A.IDX,0) AS IDX, NVL(A.VEW,0) AS VEW, \n"+
									"                NVL(A.SYN,0) AS SYN, NVL(A.SEQ,0) AS SEQ, NVL(A.TRG,0) AS TRG, \n"+
									"                NVL(A.PRO,0) AS PRO, NVL(B.PK,0)  AS PK#, NVL(B.FK,0)  AS FK#, \n"+
									"                NVL(A.DBL,0) AS DBL, NVL(A.PRO,0) AS PRO, NVL(A.FUN,0) AS FUN, \n"+
									"                NVL(A.PKG,0) AS PKG, NVL(A.CLU,0) AS CLU, NVL(A.PKB,0) AS PKB \n"+
									"FROM \n"+
									"(SELECT OWNER, \n"+
									"        COUNT(DECODE(OBJECT_TYPE,'TABLE',1))     AS TAB, \n"+
									"        COUNT(DECODE(OBJECT_TYPE,'INDEX',1))     AS IDX, \n"+
									"        COUNT(DECODE(OBJECT_TYPE,'VIEW',1))      AS VEW, \n"+
									"        COUNT(DECODE(OBJECT_TYPE,'SYNONYM',1))   AS SYN, \n"+
									"        COUNT(DECODE(OBJECT_TYPE,'SEQUENCE',1))  AS SEQ, \n"+
									"        COUNT(DECODE(OBJECT_TYPE,'TRIGGER',1))   AS TRG, \n"+
									"        COUNT(DECODE(OBJECT_TYPE,'DATABASE LINK',1)) AS DBL, \n"+
									"        COUNT(DECODE(OBJECT_TYPE,'PROCEDURE',1)) AS PRO, \n"+
									"        COUNT(DECODE(OBJECT_TYPE,'FUNCTION',1)) AS FUN, \n"+
									"        COUNT(DECODE(OBJECT_TYPE,'PACKAGE',1))   AS PKG, \n"+
									"        COUNT(DECODE(OBJECT_TYPE,'PACKAGE BODY',1)) AS PKB, \n"+
									"        COUNT(DECODE(OBJECT_TYPE,'CLUSTER',1))   AS CLU \n"+
									"FROM  DBA_OBJECTS \n"+
									"GROUP BY OWNER ) A, \n"+
									"(SELECT OWNER, \n"+
									"        SUM(DECODE(CONSTRAINT_TYPE,'P',1)) AS PK, \n"+
									"        SUM(DECODE(CONSTRAINT_TYPE,'R',1)) AS FK \n"+
									" FROM  DBA_CONSTRAINTS \n"+
									" GROUP BY OWNER ) B \n"+
									"WHERE A.OWNER = B.OWNER(+) ";

	/**
	 * TOT_KB here is estimated rather than read from BYTES: INITIAL + NEXT * (EXTENTS - 1). For
	 * example 64 KB initial, 128 KB next and 5 extents gives 64 + 128 * 4 = 576 KB.
	 */
	String OBJECTSTABLESTATUSSQL = "SELECT DECODE(SIGN(EXTENTS+10-MAX_EXTENTS),1,'V') as MK, \n"+
									"       OWNER, SEGMENT_NAME, \n"+
									"       INITIAL_EXTENT/1024 AS INI_KB, \n"+
									"       NEXT_EXTENT/1024 AS NXT_KB , \n"+
									"       PCT_INCREASE AS PCT, MAX_EXTENTS, \n"+
									"       EXTENTS,  \n"+
									"       INITIAL_EXTENT/1024 + NEXT_EXTENT/1024 * ( EXTENTS - 1 ) AS TOT_KB, \n"+
									"       TABLESPACE_NAME \n"+
									"FROM DBA_SEGMENTS \n"+
									"WHERE OWNER NOT IN ('SYS') \n"+
									"AND   SEGMENT_TYPE = 'TABLE' \n"+
									"AND   EXTENTS >= &extent_num \n"+
									"AND   SEGMENT_NAME LIKE UPPER('&table_name')||'%' \n"+
									"ORDER BY OWNER, SEGMENT_NAME";


	/**
	 * Excludes indexes whose name starts with PK. The filter works on the name alone, not on
	 * whether the index backs a constraint.
	 */
	String OBJECTSINDEXCOLUMNSTATUSSQL = "SELECT OWNER,TABLE_NAME,INDEX_NAME, TABLESPACE_NAME \n"+
										"FROM DBA_INDEXES \n"+
										"WHERE OWNER NOT IN ('SYS') \n"+
										"AND   INDEX_NAME NOT LIKE 'PK%' \n"+
										"ORDER BY OWNER,TABLE_NAME";


	/**
	 * Lists views outside SYS with their STATUS, ordered by owner and name.
	 */
	String OBJECTSVIEWSTATUSPERUSERSQL = "SELECT OWNER, OBJECT_NAME, \n"+
										"OBJECT_TYPE,  STATUS \n"+
										"FROM DBA_OBJECTS \n"+
										"WHERE OWNER NOT IN ('SYS') \n"+
										"AND   OBJECT_TYPE = 'VIEW' \n"+
										"ORDER BY OWNER,OBJECT_NAME";

	/**
	 * Covers procedures, functions, packages and package bodies, sorted so that each owner's
	 * objects are grouped by type.
	 */
	String OBJECTSSTOREDPROCEDURESTATUSSQL = "SELECT OWNER, OBJECT_NAME, OBJECT_TYPE AS TYPE, STATUS \n"+
											"FROM DBA_OBJECTS \n"+
											"WHERE OWNER NOT IN ('SYS') \n"+
											"AND   OBJECT_TYPE IN ('PROCEDURE', 'FUNCTION', 'PACKAGE', 'PACKAGE BODY' ) \n"+
											"ORDER BY OWNER,OBJECT_TYPE, OBJECT_NAME";

	/**
	 * Lists triggers outside SYS with the table each one belongs to and its status.
	 */
	String OBJECTSTRIGGERSTATUSSQL = "SELECT OWNER,TRIGGER_NAME, TABLE_OWNER,TABLE_NAME,STATUS \n"+
									"FROM DBA_TRIGGERS \n"+
									"WHERE OWNER NOT IN ('SYS') \n"+
									"ORDER BY OWNER,TRIGGER_NAME \n";

	/**
	 * LAST_NUMBER and CYCLE_FLAG come straight from DBA_SEQUENCES for sequences outside SYS.
	 */
	String OBJECTSSEQUENCESTATUSSQL = "SELECT SEQUENCE_OWNER,SEQUENCE_NAME, MIN_VALUE, MAX_VALUE,INCREMENT_BY, \n"+
										"LAST_NUMBER, CYCLE_FLAG \n"+
										"FROM DBA_SEQUENCES \n"+
										"WHERE SEQUENCE_OWNER NOT IN ('SYS') \n"+
										"ORDER BY SEQUENCE_OWNER,SEQUENCE_NAME";

	/**
	 * Builds a privilege string from the grants the synonym owner holds on the target table. MAX
	 * picks the non-null letter within each group, so SELECT plus INSERT yields 'S I '. The joins
	 * to DBA_TAB_PRIVS are inner joins, so synonyms whose owner holds no grant on the target are
	 * left out. Both owner and synonym name are prefix matches.
	 */
	String OBJECTSSYNONYMSTATUSSQL = "SELECT A.OWNER,A.SYNONYM_NAME, \n"+
									"A.TABLE_OWNER ,A.TABLE_NAME , \n"+
									"MAX(DECODE(B.PRIVILEGE,'SELECT','S '))|| \n"+
									"MAX(DECODE(B.PRIVILEGE,'INSERT','I '))|| \n"+
									"MAX(DECODE(B.PRIVILEGE,'UPDATE','U '))|| \n"+
									"MAX(DECODE(B.PRIVILEGE,'DELETE','D '))|| \n"+
									"MAX(DECODE(B.PRIVILEGE,'REFERENCES','R '))  AS PRIVS, \n"+
									"MAX(TO_CHAR(C.CREATED,'YYYY.MM.DD')) AS CREATED \n"+
									"FROM DBA_SYNONYMS A, DBA_TAB_PRIVS B, DBA_OBJECTS C \n"+
									"WHERE A.OWNER NOT IN ('SYS') \n"+
									"AND   A.OWNER = B.GRANTEE \n"+
									"AND   A.OWNER = C.OWNER AND A.SYNONYM_NAME = C.OBJECT_NAME \n"+
									"AND   C.OBJECT_TYPE = 'SYNONYM' \n"+
									"AND   A.TABLE_NAME = B.TABLE_NAME \n"+
									"AND   A.TABLE_OWNER = B.OWNER \n"+
									"AND   A.OWNER        LIKE UPPER('&user_name')||'%' \n"+
									"AND   A.SYNONYM_NAME LIKE UPPER('&synonym_name')||'%' \n"+
									"GROUP BY A.OWNER, A.SYNONYM_NAME, \n"+
									"         A.TABLE_OWNER,A.TABLE_NAME";

	/**
	 * Outer-joins DBA_INDEXES by constraint name, so a primary key whose index has a different
	 * name still appears, with a null tablespace.
	 */
	String OBJECTSPKCONSTRAINTSQL = "SELECT A.OWNER, A.TABLE_NAME, A.CONSTRAINT_NAME, \n"+
									"       'PK' AS TYPE, B.TABLESPACE_NAME \n"+
									"FROM DBA_CONSTRAINTS A, DBA_INDEXES B \n"+
									"WHERE A.OWNER NOT IN ('SYS') \n"+
									"AND   A.CONSTRAINT_TYPE IN ('P') \n"+
									"AND   A.CONSTRAINT_NAME = B.INDEX_NAME(+) \n"+
									"AND   A.OWNER = B.OWNER(+) \n"+
									"ORDER BY A.OWNER,A.TABLE_NAME ";

	/**
	 * REF_TABLE is built as R_OWNER.TABLE_NAME from the referenced constraint, found by joining
	 * R_CONSTRAINT_NAME back to DBA_CONSTRAINTS.
	 */
	String OBJECTSFKCONSTRAINTSQL = "SELECT A.OWNER, A.TABLE_NAME, A.CONSTRAINT_NAME, \n"+
									"       'FK' AS TYPE, \n"+
									"       DECODE(A.CONSTRAINT_TYPE,'R',A.R_OWNER||'.'|| \n"+
									"                           B.TABLE_NAME ) AS REF_TABLE, \n"+
									"       A.STATUS \n"+
									"FROM DBA_CONSTRAINTS A, DBA_CONSTRAINTS B \n"+
									"WHERE A.OWNER NOT IN ('SYS') \n"+
									"AND   A.CONSTRAINT_TYPE IN ('R') \n"+
									"AND   A.R_OWNER = B.OWNER(+) \n"+
									"AND   A.R_CONSTRAINT_NAME = B.CONSTRAINT_NAME(+) \n"+
									"ORDER BY A.OWNER, A.TABLE_NAME ";

	/**
	 * CONN_DB keeps the first 22 characters of the user and host text, which comes after a fixed '
	 * USER> ' prefix. A null username is replaced by eight spaces so the layout stays aligned.
	 */
	String  OBJECTSDBLINKINFOSQL = "SELECT OWNER, \n"+
									"       DB_LINK, \n"+
									"       ' USER> '||SUBSTR(NVL(USERNAME,'        ')|| \n"+
									"       ', HOST> '||HOST,1,22) AS CONN_DB, \n"+
									"       TO_CHAR(CREATED,'YYYY.MM.DD') AS CREATED \n"+
									"FROM DBA_DB_LINKS \n"+
									"ORDER BY OWNER, DB_LINK ";

	/**
	 * Pairs table statistics (AVG_ROW_LEN, NUM_ROWS) with the creation date from DBA_OBJECTS,
	 * prefix-matched on &table_name.
	 */
	String TABLEESTIMATEDSIZESQL =	"SELECT A.OWNER,A.TABLE_NAME, A.AVG_ROW_LEN ,A.NUM_ROWS , \n"+
									"A.TABLESPACE_NAME, \n"+
									"A.CLUSTER_NAME , \n"+
									"TO_CHAR(B.CREATED,'YYYY.MM.DD') AS CREATED \n"+
									"FROM DBA_TABLES A, DBA_OBJECTS B \n"+
									"WHERE A.OWNER NOT IN ('SYS') \n"+
									"AND   A.OWNER = B.OWNER AND A.TABLE_NAME = B.OBJECT_NAME \n"+
									"AND   A.TABLE_NAME LIKE UPPER('&table_name')||'%' \n"+
									"ORDER BY A.OWNER,A.TABLE_NAME";

	String TABLEDESCSQL = "SELECT OWNER,ID,COLUMN_NAME,PK,NN,DATA_TYPE,DATA_LENG,PI,I1,I2,I3,I4,ICNT \n"+
						"FROM ( \n"+
						"      SELECT MAX(DECODE(FLAG,'P','P',' ')) AS PK, \n"+
						"             OWNER,COLUMN_NAME, \n"+
						"             MAX(DECODE(NULLABLE,'N','Y',NULL)) as NN, \n"+
						"             MAX(DATA_TYPE) AS DATA_TYPE, \n"+
						"             MIN(DATA_LENG) AS DATA_LENG, \n"+
						"             MAX(DECODE(FLAG,'P','I')) AS FLAG, \n"+
						"             MIN(DECODE(FLAG,'P',IDX_ID)) AS PI, \n"+
						"             MIN(DECODE(FLAG||IX,'I1',IDX_ID)) AS I1, \n"+
						"             MIN(DECODE(FLAG||IX,'I2',IDX_ID)) AS I2, \n"+
						"             MIN(DECODE(FLAG||IX,'I3',IDX_ID)) AS I3, \n"+
						"             MIN(DECODE(FLAG||IX,'I4',IDX_ID)) AS I4, \n"+
						"             MAX(COLUMN_ID) AS ID, \n"+
						"             COUNT(DECODE(FLAG,'I',1,'P',1)) AS ICNT \n"+
						"     FROM ( SELECT OWNER , COLUMN_NAME, '' AS FLAG, DATA_TYPE, \n"+
						"                  '('||DECODE(DATA_TYPE,'NUMBER',NVL(DATA_PRECISION,DATA_LENGTH),DATA_LENGTH) \n"+
						"                  ||DECODE(DATA_TYPE,'NUMBER', \n"+
						"                  DECODE(DATA_SCALE,NULL,')',','||TO_CHAR(DATA_SCALE)||')'),')') \n"+
						"                  DATA_LENG, \n"+
						"                  NULLABLE,COLUMN_ID, NULL AS IX, 0 AS IDX_ID \n"+
						"            FROM DBA_TAB_COLUMNS \n"+
						"            WHERE TABLE_NAME = UPPER('&table_name') \n"+
						"            UNION ALL \n"+
						"            SELECT B.INDEX_OWNER,B.COLUMN_NAME, \n"+
						"                   DECODE(A.CONSTRAINT_TYPE,'P','P','I' ) AS FLAG,'', \n"+
						"                   '0' , '' , 0, \n"+
						"                   SUBSTR(INDEX_NAME,-1,1) AS IX,COLUMN_POSITION AS IDX_ID \n"+
						"            FROM  DBA_CONSTRAINTS A, DBA_IND_COLUMNS B \n"+
						"            WHERE A.CONSTRAINT_NAME(+) = B.INDEX_NAME \n"+
						"            AND   A.OWNER (+)          = B.INDEX_OWNER \n"+
						"            AND   B.TABLE_NAME = UPPER('&table_name') \n"+
						"            ) \n"+
						"            GROUP BY OWNER,COLUMN_NAME ) \n"+
						"     ORDER BY OWNER,ID ";

	/**
	 * Free space is BLOCKS*AVG_SPACE plus EMPTY_BLOCKS times &db_block_size. With 100 blocks
	 * averaging 2000 bytes free, 10 empty blocks and an 8192 block size, that is 281920 bytes, or
	 * 275.3 KB. REAL_SZ_KB subtracts this from the segment bytes. No '%' is appended to the LIKE
	 * patterns, so names match exactly unless the substituted value contains wildcards.
	 */
	String TABLEREALSIZESQL = "SELECT A.TABLE_NAME AS TNAME, B.BYTES/1024. AS TOTAL_KB, B.EXTENTS , \n"+
							"       ROUND((A.BLOCKS * A.AVG_SPACE + A.EMPTY_BLOCKS * &db_block_size)/1024.,1) FREE_SZ_KB,  \n"+
							"       ROUND((B.BYTES - (A.BLOCKS * A.AVG_SPACE + A.EMPTY_BLOCKS * &db_block_size))/1024.,1) REAL_SZ_KB \n"+
							"FROM DBA_TABLES A, DBA_SEGMENTS B \n"+
							"WHERE A.OWNER = B.OWNER \n"+
							"AND A.TABLE_NAME = B.SEGMENT_NAME \n"+
							"AND A.OWNER LIKE UPPER('&user_name') \n"+
							"AND A.TABLE_NAME LIKE UPPER('&table_name')";

	/**
	 * Uses the same free-space formula as TABLEREALSIZESQL. Results depend on table statistics, so
	 * unanalysed tables give null.
	 */
	String TABLEFREESPACESQL = "SELECT TABLE_NAME AS TNAME, EMPTY_BLOCKS, BLOCKS, AVG_SPACE, \n"+
							"       ROUND((BLOCKS * AVG_SPACE + EMPTY_BLOCKS * &db_block_size)/1024.,1) FREE_KB \n"+
							"FROM DBA_TABLES \n"+
							"WHERE OWNER LIKE UPPER('&user_name') \n"+
							"AND TABLE_NAME LIKE UPPER('&table_name')";

	/**
	 * Both the owner and table filters are prefix matches. The creation date comes from joining
	 * DBA_OBJECTS on index name.
	 */
	String INDEXLISTSQL = "SELECT A.OWNER,A.TABLE_NAME,A.INDEX_NAME, A.TABLESPACE_NAME, \n"+
							"TO_CHAR(B.CREATED,'YYYY.MM.DD') AS CREATED \n"+
							"FROM DBA_INDEXES A, DBA_OBJECTS B \n"+
							"WHERE A.OWNER NOT IN ('SYS') \n"+
							"AND   A.OWNER = B.OWNER AND A.INDEX_NAME = B.OBJECT_NAME \n"+
							"AND   A.OWNER LIKE UPPER('&user_name')||'%' \n"+
							"AND   A.TABLE_NAME LIKE UPPER('&table_name')||'%' \n"+
							"ORDER BY A.OWNER,A.TABLE_NAME";

	/**
	 * Ordering by COLUMN_POSITION within each index lists the key columns in the order they are
	 * defined.
	 */
	String INDEXCOLUMNLISTSQL =	"SELECT TABLE_OWNER AS OWNER,TABLE_NAME,INDEX_NAME, \n"+
									"COLUMN_POSITION AS ID,COLUMN_NAME \n"+
									"FROM DBA_IND_COLUMNS \n"+
									"WHERE TABLE_OWNER NOT IN ('SYS') \n"+
									"AND   TABLE_OWNER LIKE UPPER('&user_name')||'%' \n"+
									"AND   TABLE_NAME  LIKE UPPER('&table_name')||'%' \n"+
									"ORDER BY TABLE_OWNER,TABLE_NAME,INDEX_NAME,COLUMN_POSITION";

	/**
	 * Same near-maximum 'V' mark and extent threshold as SEGUSAGESQL, restricted to INDEX segments
	 * and prefix-matched on &index_name.
	 */
	String	INDEXUSAGESQL = 	"SELECT DECODE(SIGN(EXTENTS+10-MAX_EXTENTS),1,'V') as MK, \n"+
								"OWNER, SEGMENT_NAME AS OBJECT_NAME, \n"+
								"INITIAL_EXTENT/1024 AS INI_KB, \n"+
								"NEXT_EXTENT/1024 AS NXT_KB , \n"+
								"PCT_INCREASE AS PCT, MAX_EXTENTS AS MAXT, \n"+
								"EXTENTS AS EXT,  \n"+
								"BYTES/1024 AS TOT_KB, \n"+
								"TABLESPACE_NAME \n"+
								"FROM DBA_SEGMENTS \n"+
								"WHERE OWNER NOT IN ('SYS') \n"+
								"AND   SEGMENT_TYPE = 'INDEX' \n"+
								"AND   EXTENTS >= &extent_num \n"+
								"AND   SEGMENT_NAME LIKE UPPER('&index_name')||'%' \n"+
								"ORDER BY OWNER, SEGMENT_NAME ";

	/**
	 * Joins each constraint column to its constraint on owner, table and name. Ordering is by
	 * column POSITION only, so columns from different constraints interleave.
	 */
	String CONSTRAINTCOLUMNLISTSQL = "SELECT A.OWNER, A.TABLE_NAME, A.CONSTRAINT_NAME AS CONS, A.COLUMN_NAME, \n"+
									"B.CONSTRAINT_TYPE AS CONS_TYPE, B.R_OWNER, B.R_CONSTRAINT_NAME AS R_CONS, \n"+
									"B.DELETE_RULE, B.STATUS, B.SEARCH_CONDITION AS CONDITION \n"+
									"FROM DBA_CONS_COLUMNS A, DBA_CONSTRAINTS B \n"+
									"WHERE A.OWNER = B.OWNER \n"+
									"AND   A.TABLE_NAME = B.TABLE_NAME \n"+
									"AND   A.CONSTRAINT_NAME = B.CONSTRAINT_NAME \n"+
									"AND   A.OWNER LIKE UPPER('&user_name') \n"+
									"AND   A.TABLE_NAME LIKE UPPER('&table_name') \n"+
									"ORDER BY POSITION";

	/**
	 * Reads the SYS.CDEF$ and SYS.CON$ base tables directly. It matches the given object's
	 * OBJECT_ID to CDEF$.ROBJ# and returns the constraint names, so it needs SELECT access on
	 * those SYS tables.
	 */
	String CONSTRAINTREFERENCINGTABLESQL = "SELECT A.OWNER, A.OBJECT_NAME, C.NAME  CONSTRAINT_NAME \n"+
											"FROM DBA_OBJECTS A, SYS.CDEF$ B, SYS.CON$ C \n"+
											"WHERE A.OWNER LIKE UPPER('&owner') \n"+
											"AND A.OBJECT_NAME LIKE UPPER('&tname') \n"+
											"AND A.OBJECT_ID = B.ROBJ# \n"+
											"AND B.CON#      = C.CON#";

	/**
	 * &sid and &serial are unquoted, so they must be substituted as numbers. The statement text
	 * arrives in pieces, and ORDER BY PIECE returns them in order for concatenation.
	 */
	String SESSIONSQLSQL = "SELECT S.USERNAME, S.OSUSER, A.SQL_TEXT \n"+
						"FROM V$SQLTEXT A, V$SESSION S \n"+
						"WHERE S.SID = &sid \n"+
						"AND S.SERIAL# = &serial \n"+
						"AND A.ADDRESS = S.SQL_ADDRESS \n"+
						"AND A.HASH_VALUE = S.SQL_HASH_VALUE \n"+
						"ORDER BY A.PIECE";

	/**
	 * A process value of 0 turns the PROCESS condition into PROCESS = PROCESS, so nothing is
	 * filtered; any other value needs an exact match. The outer join to V$ACCESS, together with OR
	 * C.OBJECT IS NULL, keeps sessions with no accessed object, shown as ' X '.
	 */
	String SESSIONOBJECTSQL = "SELECT SUBSTR(B.PROCESS,1,5) AS PGM_PS, SUBSTR(B.MACHINE,1,12) AS MACHINE, \n"+
							"       SUBSTR(B.PROGRAM,1,15) AS PROGRAM, B.SID, B.SERIAL# AS SER#, \n"+
							"       B.STATUS, \n"+
							"       DECODE(C.OWNER,NULL,' X ',SUBSTR(C.OWNER||'.'||C.OBJECT,1,22)) as OWN_OBJECT \n"+
							"FROM  V$SESSION B, V$ACCESS C \n"+
							"WHERE B.SID = C.SID(+) \n"+
							"AND   B.USERNAME IS NOT NULL \n"+
							"AND   B.SID LIKE '&S_ID'||'%' \n"+
							"AND   B.PROCESS = DECODE(&PGM_PROCS,'0',B.PROCESS,&PGM_PROCS) \n"+
							"AND   B.MACHINE LIKE '&vMACHINE'||'%' \n"+
							"AND   ( C.OBJECT  LIKE UPPER('&vOBJECT')||'%' OR C.OBJECT IS NULL ) \n"+
							"ORDER BY PROGRAM";

	/**
	 * ORDER BY 3 sorts on the formatted LOGON_TIME text 'MM.DD HH24:MI', which follows time order
	 * only within a single year.
	 */
	String SESSIONSTATUSSQL = "SELECT SUBSTR(MACHINE,1,12) AS MACHINE,substr(PROGRAM,1,15) AS PROGRAM, \n"+
							"       TO_CHAR(LOGON_TIME,'MM.DD HH24:MI') AS LOGON_TIME, \n"+
							"       SERVER, \n"+
							"       STATUS, \n"+
							"       PROCESS AS PGM_PS, SID,SERIAL# \n"+
							"FROM V$SESSION \n"+
							"WHERE TYPE != 'BACKGROUND' \n"+
							"AND   PROCESS = DECODE(&PGM_PROCS,'0',PROCESS,&PGM_PROCS) \n"+
							"AND   SID LIKE '&S_ID'||'%' \n"+
							"order by 3 ";

}
