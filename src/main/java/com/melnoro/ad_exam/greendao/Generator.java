/*
 * Build-time greenDAO code generator, run as a plain Java main rather than inside the app. It
 * declares a schema at version 2 whose generated classes go to package com.melnoro.ad_exam.gpo. It
 * then adds the Ques and QuesTitle entities and writes their sources in one generateAll call.
 */
package com.melnoro.ad_exam.greendao;

import org.greenrobot.greendao.generator.DaoGenerator;
import org.greenrobot.greendao.generator.Entity;
import org.greenrobot.greendao.generator.Schema;

//增加数据库表时，先要在这里创建表，然后运行生成代码
public class Generator {

    public static void main(String[] args) throws Exception {
        // implement generate class
        Schema schema = new Schema(2, "com.melnoro.ad_exam.gpo");//2 为数据库版本号
        addQues(schema);
        addQuesTitle(schema);


        // The output directory is the first command-line argument when one is given, otherwise
        // ./src/main/java/ relative to the working directory.
        new DaoGenerator().generateAll(schema, args.length > 0 ? args[0] : "./src/main/java/");//生成代码的输出目录
    }


    private static void addQues(Schema schema) {// 创建表
        Entity note = schema.addEntity("Ques");// 表名
        // Adds greenDAO's standard Long id primary key; each property added after it becomes a
        // column of the generated table.
        note.addIdProperty();// Id
        note.addIntProperty("ques_type");// 类型
        note.addStringProperty("ques_title");// 标题
        note.addStringProperty("ques_imgs");// 题干图片
        note.addStringProperty("ques_option");// 题目选项
        note.addStringProperty("ques_answer_text");
        note.addStringProperty("ques_answer_imgs");
        note.addBooleanProperty("is_collection");
        note.addBooleanProperty("is_right");
        note.addBooleanProperty("is_done");
        note.addIntProperty("title_id");
        note.addIntProperty("subject_id");
        note.addDateProperty("wrong_date");
        note.addDateProperty("collection_date");
    }


    private static void addQuesTitle(Schema schema) {// 创建表
        Entity note = schema.addEntity("QuesTitle");// 表名
        note.addIdProperty();// Id
        note.addStringProperty("title");
        note.addStringProperty("date");
        note.addIntProperty("subject_id");
        note.addIntProperty("title_type");
    }


}
