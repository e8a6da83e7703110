package com.dralatec.traceback.ads;

/** A piece of work a script handler is given to run later. */
interface Task {
    void run();
}
