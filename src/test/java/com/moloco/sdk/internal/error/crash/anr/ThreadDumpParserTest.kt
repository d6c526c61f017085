package com.moloco.sdk.internal.error.crash.anr

import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Test

class ThreadDumpParserTest {
    private val dump = """
        ----- pid 4242 at 2024-05-01 10:00:00.000 -----
          at com.example.BeforeAnyHeader.run(BeforeAnyHeader.java:1)

        "main" prio=5 tid=1 Sleeping
          | group="main" sCount=1 ucsCount=0 flags=1 obj=0x72a0e0b8 self=0xb400
          at java.lang.Thread.sleep(Native method)
          at com.example.MainActivity.onClick(MainActivity.java:42)
          at android.view.View.performClick(View.java:7448)

        "Signal Catcher" daemon prio=10 tid=6 Runnable
          native: #00 pc 00000000000a1b2c  /apex/com.android.art/lib64/libart.so
          at dalvik.system.VMStack.getThreadStackTrace(Native Method)

        "OkHttp Dispatcher" prio=5 tid=21 Waiting
          - waiting on <0x0cd0f0b2> (a okhttp3.Dispatcher)
          at okhttp3.Dispatcher${'$'}run${'$'}1.invoke(Unknown Source:12)
    """.trimIndent()

    /** The line loop of AnrReporter.reportAnrs. */
    private fun parse(text: String): List<ThreadInfo> {
        val parser = ThreadDumpParser()
        val threads = mutableListOf<ThreadInfo>()
        val header = Ref.ObjectRef<MatchResult?>()
        val frames = Ref.ObjectRef<MutableList<StackFrame>>()
        frames.element = mutableListOf()
        for (line in text.lineSequence()) {
            val hm = ThreadDumpParser.threadHeaderPattern.find(line)
            if (hm != null) {
                parser.flushThread(header, frames, threads)
                header.element = hm
            } else if (header.element != null) {
                val fm = ThreadDumpParser.stackFramePattern.find(line) ?: continue
                val rawFile = fm.groupValues[3]
                val lm = ThreadDumpParser.fileLinePattern.find(rawFile)
                frames.element.add(
                    StackFrame(
                        module = fm.groupValues[1],
                        function = fm.groupValues[2],
                        filename = lm?.groupValues?.get(1)
                            ?: rawFile.takeIf { it.isNotBlank() && it != "Native Method" && it != "Unknown Source" },
                        lineno = lm?.groupValues?.get(2)?.toIntOrNull()?.takeIf { it >= 0 },
                    )
                )
            }
        }
        parser.flushThread(header, frames, threads)
        return threads
    }

    @Test
    fun textDumpIsParsedIntoThreadsAndFrames() {
        val threads = parse(dump)

        assertEquals(listOf("main", "Signal Catcher", "OkHttp Dispatcher"), threads.map { it.name })
        assertEquals(listOf(1L, 6L, 21L), threads.map { it.jvmId })
        assertEquals("Sleeping", threads[0].state)
        assertEquals(
            listOf(
                StackFrame("java.lang.Thread", "sleep", "Native method", null),
                StackFrame("com.example.MainActivity", "onClick", "MainActivity.java", 42),
                StackFrame("android.view.View", "performClick", "View.java", 7448),
            ),
            threads[0].frames,
        )
        // The "native:" line is no frame; the native "at" frame has neither file nor line.
        assertEquals(
            listOf(StackFrame("dalvik.system.VMStack", "getThreadStackTrace", null, null)),
            threads[1].frames,
        )
        assertEquals(
            listOf(StackFrame("okhttp3.Dispatcher\$run\$1", "invoke", "Unknown Source", 12)),
            threads[2].frames,
        )
    }
}
